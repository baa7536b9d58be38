// Stand-in for Minecraft.
package net.minecraft.core;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.*;
import net.minecraft.util.*;
import net.minecraft.world.phys.*;

public class BlockPos extends Vec3i {
  public static final BlockPos ZERO = new BlockPos(0, 0, 0);
  public static final StreamCodec<ByteBuf, BlockPos> STREAM_CODEC = StreamCodec.of(
      (buf, pos) -> buf.writeLong(pos.asLong()), buf -> of(buf.readLong()));

  public BlockPos(int x, int y, int z) { super(x, y, z); }
  public BlockPos(Vec3i v) { this(v.getX(), v.getY(), v.getZ()); }
  public static long asLong(int x, int y, int z) { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL); }
  public static BlockPos of(long packed) { return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38)); }
  public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
  public long asLong() { return asLong(getX(), getY(), getZ()); }
  @Override
  public BlockPos offset(int dx, int dy, int dz) {
    return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
  }

  public BlockPos offset(Vec3i v) { return offset(v.getX(), v.getY(), v.getZ()); }
  public BlockPos relative(Direction d) { return offset(d.getStepX(), d.getStepY(), d.getStepZ()); }
  public BlockPos relative(Direction d, int n) { return offset(d.getStepX() * n, d.getStepY() * n, d.getStepZ() * n); }
  public BlockPos above() { return relative(Direction.UP); }
  public BlockPos below() { return relative(Direction.DOWN); }
  public BlockPos immutable() { return this; }
  public Vec3 getCenter() { return Vec3.atCenterOf(this); }
}
