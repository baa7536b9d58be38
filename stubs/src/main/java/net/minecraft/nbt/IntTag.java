// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;

public class IntTag extends NumericTag {
  private IntTag(int value) { super(value); }
  /**
   * Minecraft caches values -128 through 1024.
   */
  public static IntTag valueOf(int value) { return new IntTag(value); }
  @Override
  public byte getId() { return TAG_INT; }
  @Override
  public void write(DataOutput out) throws IOException { out.writeInt(value.intValue()); }
}
