// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;

public class DoubleTag extends NumericTag {
  private DoubleTag(double value) { super(value); }
  /**
   * Minecraft returns a shared zero instance.
   */
  public static DoubleTag valueOf(double value) { return new DoubleTag(value); }
  @Override
  public byte getId() { return TAG_DOUBLE; }
  @Override
  public void write(DataOutput out) throws IOException { out.writeDouble(value.doubleValue()); }
}
