// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.block.decoration;

import com.github.ysbbbbbb.kaleidoscopecookery.block.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.items.*;

public class StackableFoodBlock extends CountedFoodBlock {
  public StackableFoodBlock(BlockBehaviour.Properties properties, int maxCount) {
    super(properties, "count", 1, maxCount, 1);
  }

  public StackableFoodBlock(int maxCount) {
    this(BlockBehaviour.Properties.of(), maxCount);
  }

  public IntegerProperty getCountProperty() {
    return count;
  }

  public BlockState addOne(BlockState state) {
    int n = state.getValue(count);
    return n >= max ? null : state.setValue(count, n + 1);
  }

  public BlockState takeOne(BlockState state) {
    int n = state.getValue(count);
    return n <= min ? null : state.setValue(count, n - 1);
  }

  @Override
  protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
                       InteractionHand hand, BlockHitResult hit) {
    if (!stack.is(asItem())) {
      return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }
    BlockState next = addOne(state);
    if (next == null) {
      return ItemInteractionResult.FAIL;
    }
    if (!level.isClientSide) {
      level.setBlock(pos, next, 3);
      if (!player.getAbilities().instabuild) {
        stack.shrink(1);
      }
    }
    return ItemInteractionResult.SUCCESS;
  }

  @Override
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    if (!level.isClientSide) {
      BlockState next = takeOne(state);
      if (next == null) {
        level.removeBlock(pos, false);
      } else {
        level.setBlock(pos, next, 3);
      }
      ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(asItem()));
    }
    return InteractionResult.SUCCESS;
  }
}
