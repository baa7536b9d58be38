// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.util.*;
import net.minecraft.world.phys.*;

public class BlockPos extends Vec3i {
  public BlockPos(int x, int y, int z) { super(x, y, z); }
  public static BlockPos of(long packed) { return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38)); }
  public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
  public long asLong() { return ((long) getX() & 0x3FFFFFFL) << 38 | ((long) getZ() & 0x3FFFFFFL) << 12 | ((long) getY() & 0xFFFL); }
  public BlockPos relative(Direction d) { return new BlockPos(getX() + d.getStepX(), getY() + d.getStepY(), getZ() + d.getStepZ()); }
  public BlockPos above() { return relative(Direction.UP); }
  public BlockPos below() { return relative(Direction.DOWN); }
  public BlockPos immutable() { return this; }
  public Vec3 getCenter() { return Vec3.atCenterOf(this); }
}
