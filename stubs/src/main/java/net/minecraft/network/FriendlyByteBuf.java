// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
  public static final int MAX_STRING_LENGTH = 32767;

  public FriendlyByteBuf(ByteBuf source) { super(source); }

  public static int readVarInt(ByteBuf buf) {
    int value = 0;
    for (int shift = 0; ; shift += 7) {
      if (shift >= 35) throw new RuntimeException("VarInt too big");
      byte b = buf.readByte();
      value |= (b & 0x7F) << shift;
      if ((b & 0x80) == 0) return value;
    }
  }

  public static ByteBuf writeVarInt(ByteBuf buf, int value) {
    while ((value & ~0x7F) != 0) {
      buf.writeByte(value & 0x7F | 0x80);
      value >>>= 7;
    }
    return buf.writeByte(value);
  }

  public static String readUtf(ByteBuf buf) {
    int len = readVarInt(buf);
    if (len > MAX_STRING_LENGTH * 3 || len < 0) throw new RuntimeException("Invalid string length " + len);
    byte[] bytes = new byte[len];
    buf.readBytes(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public static void writeUtf(ByteBuf buf, String s) {
    if (s.length() > MAX_STRING_LENGTH) throw new RuntimeException("String too big: " + s.length());
    byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
    writeVarInt(buf, bytes.length);
    buf.writeBytes(bytes);
  }

  public static Tag readNbt(ByteBuf buf) {
    try {
      return NbtIo.readAnyTag(new ByteBufInputStream(buf));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static void writeNbt(ByteBuf buf, Tag tag) {
    try {
      if (tag == null) buf.writeByte(Tag.TAG_END);
      else NbtIo.writeAnyTag(tag, new ByteBufOutputStream(buf));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public int readVarInt() { return readVarInt(this); }

  public FriendlyByteBuf writeVarInt(int value) {
    writeVarInt(this, value);
    return this;
  }

  public String readUtf() { return readUtf(this); }

  public FriendlyByteBuf writeUtf(String s) {
    writeUtf(this, s);
    return this;
  }

  public BlockPos readBlockPos() { return BlockPos.of(readLong()); }

  public FriendlyByteBuf writeBlockPos(BlockPos pos) {
    writeLong(pos.asLong());
    return this;
  }

  public ResourceLocation readResourceLocation() { return ResourceLocation.parse(readUtf()); }
  public FriendlyByteBuf writeResourceLocation(ResourceLocation id) { return writeUtf(id.toString()); }

  public CompoundTag readNbt() {
    Tag tag = readNbt(this);
    if (tag != null && !(tag instanceof CompoundTag)) throw new IllegalStateException("Expected a compound tag");
    return (CompoundTag) tag;
  }

  public FriendlyByteBuf writeNbt(Tag tag) {
    writeNbt(this, tag);
    return this;
  }

  public ItemStack readItem() {
    if (!readBoolean()) return ItemStack.EMPTY;
    ResourceLocation id = readResourceLocation();
    return new ItemStack(BuiltInRegistries.ITEM.get(id), readVarInt());
  }

  public FriendlyByteBuf writeItem(ItemStack stack) {
    writeBoolean(!stack.isEmpty());
    if (!stack.isEmpty()) {
      writeResourceLocation(BuiltInRegistries.ITEM.getKey(stack.getItem()));
      writeVarInt(stack.getCount());
    }
    return this;
  }
}
