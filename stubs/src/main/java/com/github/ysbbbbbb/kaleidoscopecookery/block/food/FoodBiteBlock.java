// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.block.food;

import com.github.ysbbbbbb.kaleidoscopecookery.block.*;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class FoodBiteBlock extends CountedFoodBlock {
  public static final BooleanProperty QUALITY = BooleanProperty.create("quality");

  public FoodBiteBlock(FoodBiteRegistry.FoodData data) {
    super("bites", 0, data.maxBites(), 0);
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
}
