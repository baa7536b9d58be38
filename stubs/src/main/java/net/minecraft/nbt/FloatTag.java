// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;

public class FloatTag extends NumericTag {
  private FloatTag(float value) { super(value); }
  /**
   * Minecraft returns a shared zero instance.
   */
  public static FloatTag valueOf(float value) { return new FloatTag(value); }
  @Override
  public byte getId() { return TAG_FLOAT; }
  @Override
  public void write(DataOutput out) throws IOException { out.writeFloat(value.floatValue()); }
}
