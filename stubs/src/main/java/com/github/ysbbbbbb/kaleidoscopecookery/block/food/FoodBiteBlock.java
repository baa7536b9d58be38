// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.block.food;

import com.github.ysbbbbbb.kaleidoscopecookery.block.*;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class FoodBiteBlock extends CountedFoodBlock {
  public static final BooleanProperty QUALITY = BooleanProperty.create("quality");
  private final FoodBiteRegistry.FoodData data;

  public FoodBiteBlock(FoodBiteRegistry.FoodData data) {
    super(BlockBehaviour.Properties.of(), "bites", 0, data.maxBites(), 0);
    this.data = data;
    registerDefaultState(defaultBlockState().setValue(QUALITY, false));
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    super.createBlockStateDefinition(builder);
    builder.add(QUALITY);
  }

  public IntegerProperty getBites() {
    return count;
  }

  public int getMaxBites() {
    return max;
  }

  public BlockState takeBite(BlockState state, Player player) {
    int bites = state.getValue(count);
    if (bites >= max) {
      return null;
    }
    player.getFoodData().eat(data.nutrition(), data.saturation());
    return state.setValue(count, bites + 1);
  }

  @Override
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    if (state.getValue(count) >= max) {
      return InteractionResult.PASS;
    }
    if (!level.isClientSide) {
      level.setBlock(pos, takeBite(state, player), 3);
    }
    return InteractionResult.SUCCESS;
  }
}
