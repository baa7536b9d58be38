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
  public FriendlyByteBuf(ByteBuf source) { super(source); }

  /**
   * No byte limit here, unlike Minecraft, which throws once a VarInt runs past five bytes.
   */
  public int readVarInt() {
    int value = 0;
    for (int shift = 0; ; shift += 7) {
      byte b = readByte();
      value |= (b & 0x7F) << shift;
      if ((b & 0x80) == 0) return value;
    }
  }

  public FriendlyByteBuf writeVarInt(int value) {
    while ((value & ~0x7F) != 0) {
      writeByte(value & 0x7F | 0x80);
      value >>>= 7;
    }
    writeByte(value);
    return this;
  }

  /**
   * No maximum length check, unlike Minecraft's readUtf.
   */
  public String readUtf() {
    byte[] bytes = new byte[readVarInt()];
    readBytes(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public FriendlyByteBuf writeUtf(String s) {
    byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
    writeVarInt(bytes.length);
    writeBytes(bytes);
    return this;
  }

  public BlockPos readBlockPos() { return BlockPos.of(readLong()); }

  public FriendlyByteBuf writeBlockPos(BlockPos pos) {
    writeLong(pos.asLong());
    return this;
  }

  public ResourceLocation readResourceLocation() { return ResourceLocation.parse(readUtf()); }
  public FriendlyByteBuf writeResourceLocation(ResourceLocation id) { return writeUtf(id.toString()); }

  // A null tag is written as the end tag alone.
  public CompoundTag readNbt() {
    try {
      return (CompoundTag) NbtIo.readAnyTag(new ByteBufInputStream(this));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public FriendlyByteBuf writeNbt(Tag tag) {
    try {
      if (tag == null) writeByte(Tag.TAG_END);
      else NbtIo.writeAnyTag(tag, new ByteBufOutputStream(this));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return this;
  }

  public ItemStack readItem() {
    if (!readBoolean()) return ItemStack.EMPTY;
    ResourceLocation id = readResourceLocation();
    return new ItemStack(BuiltInRegistries.ITEM.get(id), readVarInt());
  }

  /**
   * Writes only the item id and count, while Minecraft's stack encoding also carries the stack's
   * components.
   */
  public FriendlyByteBuf writeItem(ItemStack stack) {
    writeBoolean(!stack.isEmpty());
    if (!stack.isEmpty()) {
      writeResourceLocation(BuiltInRegistries.ITEM.getKey(stack.getItem()));
      writeVarInt(stack.getCount());
    }
    return this;
  }
}
