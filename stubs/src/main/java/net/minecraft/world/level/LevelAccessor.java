// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;

public interface LevelAccessor extends LevelReader {
  boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft);

  default boolean setBlock(BlockPos pos, BlockState state, int flags) {
    return setBlock(pos, state, flags, 512);
  }

  boolean removeBlock(BlockPos pos, boolean isMoving);

  boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity entity, int recursionLeft);

  default boolean destroyBlock(BlockPos pos, boolean dropBlock) {
    return destroyBlock(pos, dropBlock, null, 512);
  }

  boolean addFreshEntity(Entity entity);

  RandomSource getRandom();

  void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
}
