// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.block.drink;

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

public class TeacupBlock extends CountedFoodBlock {
  public static final IntegerProperty TEA_COUNT = IntegerProperty.create("tea_count", 0, 4);
  private final TeacupRegistry.TeacupData data;

  public TeacupBlock(TeacupRegistry.TeacupData data) {
    super(BlockBehaviour.Properties.of(), "cup_count", 1, 4, 1);
    this.data = data;
    registerDefaultState(defaultBlockState().setValue(TEA_COUNT, 1));
  }

  @Override
  protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    super.createBlockStateDefinition(builder);
    builder.add(TEA_COUNT);
  }

  public IntegerProperty getCupCountProperty() {
    return count;
  }

  public IntegerProperty getTeaCountProperty() {
    return TEA_COUNT;
  }

  @Override
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    int tea = Math.min(state.getValue(TEA_COUNT), state.getValue(count));
    if (tea <= 0) {
      return InteractionResult.PASS;
    }
    if (!level.isClientSide) {
      player.getFoodData().eat(data.nutrition(), data.saturation());
      level.setBlock(pos, state.setValue(TEA_COUNT, tea - 1), 3);
    }
    return InteractionResult.SUCCESS;
  }
}
