/*
 * A salt pile that keeps the shared stacking behaviour and adds two things: a horizontal facing
 * chosen on placement, and a shape that grows wider and taller with the count.
 */
package com.ixvavan.kaleidoscope_chinesefood.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

// 盐堆：手持盐往上堆，空手取走一份；STACK_COUNT 为 n 时共有 n + 1 份
public class SaltBlock extends StackedPileBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    /**
     * Indexed by STACK_COUNT from 0 to 3: each step is 2 sixteenths taller, and the footprint
     * widens from 10 to 14 wide.
     */
    private static final VoxelShape[] SHAPES = {
            Block.box(3, 0, 3, 13, 2, 13),
            Block.box(2, 0, 2, 14, 4, 14),
            Block.box(2, 0, 2, 14, 6, 14),
            Block.box(1, 0, 1, 15, 8, 15)
    };

    public SaltBlock(Properties properties) {
        super(properties);
        // Builds on the parent's default, which already has STACK_COUNT 0, and adds only FACING.
        this.registerDefaultState(this.defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The parent adds STACK_COUNT; without this call getShape could not read it.
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Opposite to the placer's horizontal look, so the pile faces the player who set it down.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPES[state.getValue(STACK_COUNT)];
    }
}
