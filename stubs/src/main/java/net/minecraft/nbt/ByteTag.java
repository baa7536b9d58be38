// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;

public class ByteTag extends NumericTag {
  private ByteTag(byte value) { super(value); }

  public static final ByteTag ZERO = new ByteTag((byte) 0);
  public static final ByteTag ONE = new ByteTag((byte) 1);

  public static ByteTag valueOf(boolean value) { return value ? ONE : ZERO; }
  public static ByteTag valueOf(byte value) { return new ByteTag(value); }
  @Override
  public byte getId() { return TAG_BYTE; }
  @Override
  public void write(DataOutput out) throws IOException { out.writeByte(value.byteValue()); }
}
