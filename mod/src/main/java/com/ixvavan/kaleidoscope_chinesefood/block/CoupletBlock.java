/*
 * A wall strip that works out its PART from the couplets directly above and below it that have the
 * same facing. It does this at placement and again whenever a vertical neighbour changes, so a
 * column of them shows top, middle and bottom pieces. Each block has its own CoupletBlockEntity.
 * Ink and empty-hand use go to HorizontalScrollBlock's shared helpers with this block's own
 * position.
 */
package com.ixvavan.kaleidoscope_chinesefood.block;

import com.ixvavan.kaleidoscope_chinesefood.block.entity.CoupletBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

// 对联：贴在墙上的竖条，上下相接的同向对联连成一条（PART 只影响外观），每块各写自己的字
public class CoupletBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<Part> PART = EnumProperty.create("part", Part.class);

    public CoupletBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(PART, Part.SINGLE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, PART);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Facing comes from the clicked wall side, and the part is then read from the blocks
        // already in place.
        BlockState state = this.defaultBlockState().setValue(FACING, FuCharacterBlock.wallFacing(context));
        return withPart(state, context.getLevel(), context.getClickedPos());
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only up and down neighbours affect PART; placing or breaking a couplet makes its
        // vertical neighbours run this again, so each end of a column is updated.
        if (direction.getAxis().isVertical()) {
            return withPart(state, level, pos);
        }
        return super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }

    private BlockState withPart(BlockState state, LevelAccessor level, BlockPos pos) {
        Direction facing = state.getValue(FACING);
        boolean above = isCouplet(level.getBlockState(pos.above()), facing);
        boolean below = isCouplet(level.getBlockState(pos.below()), facing);
        // Named by where this block sits in the column: a couplet only above means this is the
        // BOTTOM piece, and one only below means TOP. In a column at y 1 to 3, y 3 is TOP, y 2
        // MIDDLE and y 1 BOTTOM, and breaking y 2 leaves y 1 and y 3 both SINGLE.
        Part part = above && below ? Part.MIDDLE : above ? Part.BOTTOM : below ? Part.TOP : Part.SINGLE;
        return state.setValue(PART, part);
    }

    private boolean isCouplet(BlockState state, Direction facing) {
        // Needs the same block and the same facing, so a couplet turned another way does not join
        // the column.
        return state.is(this) && state.getValue(FACING) == facing;
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Ink goes to this block's own text, since each couplet block keeps its own.
        return HorizontalScrollBlock.applyInk(stack, level, pos, player);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!player.getMainHandItem().isEmpty()) {
            return InteractionResult.PASS;
        }
        return HorizontalScrollBlock.openTextEdit(level, pos, player);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // A full 16-pixel plate, wider than the 12-pixel plate of FuCharacterBlock.
        return FuCharacterBlock.wallShape(state.getValue(FACING), 0, 16);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CoupletBlockEntity(pos, state);
    }

    /**
     * The serialized names are the values PART takes in block states.
     */
    public enum Part implements StringRepresentable {
        SINGLE("single"),
        TOP("top"),
        MIDDLE("middle"),
        BOTTOM("bottom");

        private final String name;

        Part(String name) {
            this.name = name;
        }

        @Override
        public String getSerializedName() {
            return this.name;
        }
    }
}
