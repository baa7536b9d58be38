// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;

public class ShortTag extends NumericTag {
  private ShortTag(short value) { super(value); }
  public static ShortTag valueOf(short value) { return new ShortTag(value); }
  @Override
  public byte getId() { return TAG_SHORT; }
  @Override
  public void write(DataOutput out) throws IOException { out.writeShort(value.shortValue()); }
}
