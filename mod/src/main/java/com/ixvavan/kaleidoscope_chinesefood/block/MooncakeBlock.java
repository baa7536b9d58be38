/*
 * Adds only the look to the shared pile behaviour: the pile keeps an 8-wide footprint and grows 3
 * sixteenths taller per mooncake.
 */
package com.ixvavan.kaleidoscope_chinesefood.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// 月饼堆：手持月饼往上叠，空手取下一个；STACK_COUNT 为 n 时共有 n + 1 个月饼
public class MooncakeBlock extends StackedPileBlock {
    /**
     * Indexed by STACK_COUNT, which runs from 0 to 3, so exactly four entries are needed; count 2,
     * three mooncakes, gives a box 9 high.
     */
    private static final VoxelShape[] SHAPES = {
            Block.box(4, 0, 4, 12, 3, 12),
            Block.box(4, 0, 4, 12, 6, 12),
            Block.box(4, 0, 4, 12, 9, 12),
            Block.box(4, 0, 4, 12, 12, 12)
    };

    public MooncakeBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPES[state.getValue(STACK_COUNT)];
    }
}
