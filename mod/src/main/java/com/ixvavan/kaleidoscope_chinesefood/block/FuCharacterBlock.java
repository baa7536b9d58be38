/*
 * A flat wall decoration with a horizontal FACING and a FU_STATE, shaped as a 12-pixel plate. Its
 * two static helpers are shared with CoupletBlock and HorizontalScrollBlock: wallFacing turns a
 * placement click into a wall facing, and wallShape builds the plate for a facing.
 */
package com.ixvavan.kaleidoscope_chinesefood.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

// 福字：贴在墙上的装饰
public class FuCharacterBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<FuState> FU_STATE = EnumProperty.create("fu_state", FuState.class);

    public FuCharacterBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(FU_STATE, FuState.NORMAL));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, FU_STATE);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return this.defaultBlockState().setValue(FACING, wallFacing(context));
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Spans 2 to 14 pixels on both free axes, giving a 12 by 12 plate one pixel thick.
        return wallShape(state.getValue(FACING), 2, 14);
    }

    /**
     * The facing of a wall decoration: the clicked side of a wall, or towards the player when a
     * floor or ceiling was clicked.
     */
    public static Direction wallFacing(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        // Clicking the east side of a wall block gives EAST; clicking the floor while looking
        // north gives SOUTH.
        return face.getAxis().isHorizontal() ? face : context.getHorizontalDirection().getOpposite();
    }

    /**
     * A one-pixel plate against the wall behind a block facing the given way, spanning from..to
     * (in pixels) on the other two axes.
     */
    public static VoxelShape wallShape(Direction facing, double from, double to) {
        // The plate sits on the side opposite the facing: NORTH puts it at z 15 to 16, and
        // wallShape(NORTH, 2, 14) spans x and y from 2 to 14 there. SOUTH, the remaining
        // horizontal value, takes the default branch at z 0 to 1.
        return switch (facing) {
            case NORTH -> Block.box(from, from, 15, to, to, 16);
            case EAST -> Block.box(0, from, from, 1, to, to);
            case WEST -> Block.box(15, from, from, 16, to, to);
            default -> Block.box(from, from, 0, to, to, 1);
        };
    }

    /**
     * Has NORMAL as its only value, so FU_STATE can take just one value.
     */
    public enum FuState implements StringRepresentable {
        NORMAL("normal");

        private final String name;

        FuState(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return this.name;
        }
    }
}
