// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class ListTag extends AbstractList<Tag> implements Tag {
  private final List<Tag> list = new ArrayList<>();
  private byte type;

  public byte getElementType() { return type; }

  private void check(Tag tag) {
    if (tag.getId() == TAG_END) throw new UnsupportedOperationException("Can't add an end tag to a list");
    if (type == TAG_END) type = tag.getId();
    else if (type != tag.getId()) throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + type);
  }

  @Override
  public Tag get(int i) { return list.get(i); }
  @Override
  public Tag set(int i, Tag tag) {
    check(tag);
    return list.set(i, tag);
  }

  @Override
  public void add(int i, Tag tag) {
    check(tag);
    list.add(i, tag);
  }

  @Override
  public Tag remove(int i) {
    Tag t = list.remove(i);
    if (list.isEmpty()) type = TAG_END;
    return t;
  }

  @Override
  public int size() { return list.size(); }
  public CompoundTag getCompound(int i) { return i >= 0 && i < size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
  public String getString(int i) { return i < 0 || i >= size() ? "" : list.get(i).getAsString(); }
  public float getFloat(int i) { return i >= 0 && i < size() && list.get(i) instanceof NumericTag n ? n.getAsFloat() : 0F; }
  public double getDouble(int i) { return i >= 0 && i < size() && list.get(i) instanceof NumericTag n ? n.getAsDouble() : 0D; }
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
    out.writeByte(list.isEmpty() ? TAG_END : type);
    out.writeInt(list.size());
    for (Tag t : list) t.write(out);
  }
}
