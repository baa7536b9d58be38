// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.io.*;

public class NbtIo {
  public static void writeAnyTag(Tag tag, DataOutput out) throws IOException {
    out.writeByte(tag.getId());
    out.writeUTF("");
    tag.write(out);
  }

  public static Tag readAnyTag(DataInput in) throws IOException {
    byte id = in.readByte();
    // End gives null; Minecraft returns its end tag.
    if (id == Tag.TAG_END) return null;
    in.readUTF();
    return readPayload(id, in);
  }

  private static Tag readPayload(byte id, DataInput in) throws IOException {
    switch (id) {
      case Tag.TAG_BYTE: return ByteTag.valueOf(in.readByte());
      case Tag.TAG_INT: return IntTag.valueOf(in.readInt());
      case Tag.TAG_LONG: return LongTag.valueOf(in.readLong());
      case Tag.TAG_FLOAT: return FloatTag.valueOf(in.readFloat());
      case Tag.TAG_DOUBLE: return DoubleTag.valueOf(in.readDouble());
      case Tag.TAG_STRING: return StringTag.valueOf(in.readUTF());
      case Tag.TAG_INT_ARRAY: {
        int[] a = new int[in.readInt()];
        for (int i = 0; i < a.length; i++) a[i] = in.readInt();
        return new IntArrayTag(a);
      }
      case Tag.TAG_LIST: {
        byte type = in.readByte();
        int n = in.readInt();
        ListTag list = new ListTag();
        for (int i = 0; i < n; i++) list.add(readPayload(type, in));
        return list;
      }
      // Unknown ids parse as compounds; Minecraft rejects them.
      default: {
        CompoundTag c = new CompoundTag();
        for (byte t; (t = in.readByte()) != Tag.TAG_END; ) {
          String key = in.readUTF();
          c.put(key, readPayload(t, in));
        }
        return c;
      }
    }
  }
}
