// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.block.decoration;

import net.minecraft.world.level.block.state.*;

public class CandiedSkewerBlock extends StackableFoodBlock {
  public CandiedSkewerBlock(BlockBehaviour.Properties properties, int maxCount) {
    super(properties, maxCount);
  }
}
