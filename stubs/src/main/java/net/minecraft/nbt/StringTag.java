// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;

public class StringTag implements Tag {
  private final String data;

  private StringTag(String data) { this.data = data; }
  public static StringTag valueOf(String data) { return new StringTag(java.util.Objects.requireNonNull(data, "Null string not allowed")); }
  @Override
  public byte getId() { return TAG_STRING; }
  @Override
  public Tag copy() { return this; }
  @Override
  public void write(DataOutput out) throws IOException { out.writeUTF(data); }
  @Override
  public String getAsString() { return data; }
  @Override
  public boolean equals(Object o) { return o instanceof StringTag t && t.data.equals(data); }
  @Override
  public int hashCode() { return data.hashCode(); }
  @Override
  public String toString() { return '"' + data.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
