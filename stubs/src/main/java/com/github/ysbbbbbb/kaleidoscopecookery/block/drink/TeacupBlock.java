// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.block.drink;

import com.github.ysbbbbbb.kaleidoscopecookery.block.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class TeacupBlock extends CountedFoodBlock {
  public static final IntegerProperty TEA_COUNT = IntegerProperty.create("tea_count", 0, 4);

  public TeacupBlock() {
    super("cup_count", 1, 4, 1);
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
}
