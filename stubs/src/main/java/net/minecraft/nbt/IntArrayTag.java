// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;
import java.util.Arrays;

/**
 * Prints as class name and hash, not Minecraft's SNBT.
 */
public class IntArrayTag implements Tag {
  private final int[] data;

  public IntArrayTag(int[] data) { this.data = data; }
  public int[] getAsIntArray() { return data; }
  @Override
  public byte getId() { return TAG_INT_ARRAY; }
  @Override
  public Tag copy() { return new IntArrayTag(data.clone()); }
  @Override
  public void write(DataOutput out) throws IOException {
    out.writeInt(data.length);
    for (int v : data) out.writeInt(v);
  }

  @Override
  public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.data, data); }
  @Override
  public int hashCode() { return Arrays.hashCode(data); }
}
