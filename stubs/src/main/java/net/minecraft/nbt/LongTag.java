// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;

public class LongTag extends NumericTag {
  private LongTag(long value) { super(value); }
  /**
   * Minecraft caches values -128 through 1024.
   */
  public static LongTag valueOf(long value) { return new LongTag(value); }
  @Override
  public byte getId() { return TAG_LONG; }
  @Override
  public void write(DataOutput out) throws IOException { out.writeLong(value.longValue()); }
}
