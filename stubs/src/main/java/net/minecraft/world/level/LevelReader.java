// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;

public interface LevelReader extends BlockGetter {
  boolean isClientSide();

  RegistryAccess registryAccess();

  default boolean isEmptyBlock(BlockPos pos) {
    return getBlockState(pos).isAir();
  }
}
