// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.block.decoration;

import com.github.ysbbbbbb.kaleidoscopecookery.block.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class PlateBlock extends CountedFoodBlock implements EntityBlock {
  public PlateBlock(int servings) {
    super("servings", 0, servings, servings);
  }

  public IntegerProperty getServingsProperty() {
    return count;
  }

  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    for (BlockEntityType<?> type : BuiltInRegistries.BLOCK_ENTITY_TYPE) {
      if (type.isValid(state)) {
        return type.create(pos, state);
      }
    }
    return null;
  }
}
