// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;

public record StringTag(String data) implements Tag {
  public static StringTag valueOf(String data) { return new StringTag(data); }
  @Override
  public byte getId() { return TAG_STRING; }
  @Override
  public Tag copy() { return this; }
  @Override
  public void write(DataOutput out) throws IOException { out.writeUTF(data); }
  @Override
  public String getAsString() { return data; }
}
