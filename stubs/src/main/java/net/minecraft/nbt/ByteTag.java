// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;

public class ByteTag extends NumericTag {
  private ByteTag(byte value) { super(value); }

  /**
   * Allocates each call; Minecraft returns cached instances.
   */
  public static ByteTag valueOf(boolean value) { return new ByteTag((byte) (value ? 1 : 0)); }
  public static ByteTag valueOf(byte value) { return new ByteTag(value); }
  @Override
  public byte getId() { return TAG_BYTE; }
  @Override
  public void write(DataOutput out) throws IOException { out.writeByte(value.byteValue()); }
}
