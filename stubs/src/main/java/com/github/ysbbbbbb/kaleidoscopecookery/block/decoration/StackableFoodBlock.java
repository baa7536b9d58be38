// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.block.decoration;

import com.github.ysbbbbbb.kaleidoscopecookery.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class StackableFoodBlock extends CountedFoodBlock {
  public StackableFoodBlock(BlockBehaviour.Properties properties, int maxCount) {
    super(properties, "count", 1, maxCount, 1);
  }

  public IntegerProperty getCountProperty() {
    return count;
  }
}
