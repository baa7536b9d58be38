// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

import java.util.Optional;

public interface BlockGetter {
  BlockEntity getBlockEntity(BlockPos pos);

  BlockState getBlockState(BlockPos pos);

  FluidState getFluidState(BlockPos pos);

  @SuppressWarnings("unchecked")
  default <T extends BlockEntity> Optional<T> getBlockEntity(BlockPos pos, BlockEntityType<T> type) {
    BlockEntity blockEntity = getBlockEntity(pos);
    return blockEntity != null && blockEntity.getType() == type ? Optional.of((T) blockEntity) : Optional.empty();
  }
}
