// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

/**
 * set and remove throw here; Minecraft supports both.
 */
public class ListTag extends AbstractList<Tag> implements Tag {
  private final List<Tag> list = new ArrayList<>();

  public byte getElementType() { return list.isEmpty() ? TAG_END : list.get(0).getId(); }
  @Override
  public Tag get(int i) { return list.get(i); }
  @Override
  public void add(int i, Tag tag) { list.add(i, tag); }
  @Override
  public int size() { return list.size(); }
  public CompoundTag getCompound(int i) { return list.get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
  public float getFloat(int i) { return list.get(i) instanceof NumericTag n ? n.getAsFloat() : 0F; }
  public double getDouble(int i) { return list.get(i) instanceof NumericTag n ? n.getAsDouble() : 0D; }
  @Override
  public byte getId() { return TAG_LIST; }
  @Override
  public ListTag copy() {
    ListTag copy = new ListTag();
    for (Tag t : list) copy.add(t.copy());
    return copy;
  }

  @Override
  public void write(DataOutput out) throws IOException {
    out.writeByte(getElementType());
    out.writeInt(list.size());
    for (Tag t : list) t.write(out);
  }
}
