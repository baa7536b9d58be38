// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.block.decoration;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** Candied skewers stood upright or laid on their side, stacked like other food. */
public class CandiedSkewerBlock extends StackableFoodBlock {
    public CandiedSkewerBlock(BlockBehaviour.Properties properties, int maxCount) {
        super(properties, maxCount);
    }

    public CandiedSkewerBlock(int maxCount) {
        super(maxCount);
    }
}
