// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class CompoundTag implements Tag {
  private final Map<String, Tag> tags;

  public CompoundTag() { this(new HashMap<>()); }
  private CompoundTag(Map<String, Tag> tags) { this.tags = tags; }

  public Tag put(String key, Tag value) { return tags.put(key, value); }
  public Tag get(String key) { return tags.get(key); }

  public boolean contains(String key) { return tags.containsKey(key); }

  public void putByte(String key, byte v) { put(key, ByteTag.valueOf(v)); }
  public void putInt(String key, int v) { put(key, IntTag.valueOf(v)); }
  public void putLong(String key, long v) { put(key, LongTag.valueOf(v)); }
  public void putString(String key, String v) { put(key, StringTag.valueOf(v)); }
  public void putBoolean(String key, boolean v) { put(key, ByteTag.valueOf(v)); }
  public void putIntArray(String key, int[] v) { put(key, new IntArrayTag(v)); }

  public void putUUID(String key, UUID id) {
    long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
    putIntArray(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
  }

  public byte getByte(String key) { return tags.get(key) instanceof NumericTag n ? n.getAsByte() : 0; }
  public int getInt(String key) { return tags.get(key) instanceof NumericTag n ? n.getAsInt() : 0; }
  public long getLong(String key) { return tags.get(key) instanceof NumericTag n ? n.getAsLong() : 0L; }
  public float getFloat(String key) { return tags.get(key) instanceof NumericTag n ? n.getAsFloat() : 0F; }
  public boolean getBoolean(String key) { return getByte(key) != 0; }
  public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }
  public int[] getIntArray(String key) { return tags.get(key) instanceof IntArrayTag a ? a.getAsIntArray() : new int[0]; }

  /**
   * Uses the first four ints, so a longer array is accepted; Minecraft throws
   * IllegalArgumentException unless the int array has length four.
   */
  public UUID getUUID(String key) {
    int[] a = getIntArray(key);
    return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
  }

  public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

  public ListTag getList(String key, int type) {
    if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == type)) return l;
    return new ListTag();
  }

  public void remove(String key) { tags.remove(key); }
  public boolean isEmpty() { return tags.isEmpty(); }

  @Override
  public byte getId() { return TAG_COMPOUND; }
  @Override
  public CompoundTag copy() {
    Map<String, Tag> m = new HashMap<>();
    tags.forEach((k, v) -> m.put(k, v.copy()));
    return new CompoundTag(m);
  }

  @Override
  public void write(DataOutput out) throws IOException {
    for (Map.Entry<String, Tag> e : tags.entrySet()) {
      out.writeByte(e.getValue().getId());
      out.writeUTF(e.getKey());
      e.getValue().write(out);
    }
    out.writeByte(TAG_END);
  }

  @Override
  public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
  @Override
  public int hashCode() { return tags.hashCode(); }
  /**
   * Prints map text, not Minecraft's SNBT form.
   */
  @Override
  public String toString() { return tags.toString(); }
}
