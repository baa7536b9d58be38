/*
 * A two-block-tall storage block made of two FreezerBlock states told apart by TOP, each with its
 * own FreezerBlockEntity. Placement sets the bottom half only after checking the space above,
 * setPlacedBy then adds the top, and updateShape removes either half once its partner is gone.
 * Using a half opens that half's block entity as a menu and sends the slot count along. Removing a
 * half spills its contents, and a server-only ticker drives each block entity.
 */
package com.ixvavan.kaleidoscope_chinesefood.block;

import com.ixvavan.kaleidoscope_chinesefood.block.entity.FreezerBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;
import com.ixvavan.kaleidoscope_chinesefood.init.ModStats;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

// 冰柜：两格高，上半冷藏（36 格），下半冷冻（54 格），每半各有一扇门
public class FreezerBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * True for the upper block, and false for the one the player places.
     */
    public static final BooleanProperty TOP = BooleanProperty.create("top");
    public static final BooleanProperty UPPER_OPEN = BooleanProperty.create("upper_open");
    public static final BooleanProperty LOWER_OPEN = BooleanProperty.create("lower_open");

    /**
     * One pixel in from each side at full height, the same for both halves.
     */
    private static final VoxelShape SHAPE = Block.box(1, 0, 1, 15, 16, 15);

    public FreezerBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(TOP, false)
                .setValue(UPPER_OPEN, false)
                .setValue(LOWER_OPEN, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, TOP, UPPER_OPEN, LOWER_OPEN);
    }

    // The bottom half is placed; the top needs room above it.
    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockPos pos = context.getClickedPos();
        Level level = context.getLevel();
        // Max build height is exclusive, so the bottom must sit at least two below it: with a
        // height of 320, y 318 is allowed with the top at 319, and y 319 is refused.
        if (pos.getY() >= level.getMaxBuildHeight() - 1 || !level.getBlockState(pos.above()).canBeReplaced(context)) {
            return null;
        }
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // The top copies the placed state's facing and door values, with TOP set to true.
        level.setBlock(pos.above(), state.setValue(TOP, true), Block.UPDATE_ALL);
    }

    // Either half goes when the other is no longer there.
    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        boolean top = state.getValue(TOP);
        // A bottom half checks upward and a top half checks downward; unless that neighbour is
        // this block with the other TOP value, this half turns to air.
        if (direction == (top ? Direction.DOWN : Direction.UP)
                && !(neighborState.is(this) && neighborState.getValue(TOP) != top)) {
            return Blocks.AIR.defaultBlockState();
        }
        return super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }

    // The other half goes without drops, so breaking a freezer gives one freezer (its items still spill).
    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.isClientSide) {
            // Only the other half is removed here; the broken half goes through the normal break.
            BlockPos other = state.getValue(TOP) ? pos.below() : pos.above();
            if (level.getBlockState(other).is(this)) {
                level.setBlock(other, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL | Block.UPDATE_SUPPRESS_DROPS);
            }
        }
        return super.playerWillDestroy(level, pos, state, player);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client only reports success; the server opens the menu.
        if (level.isClientSide) {
            return InteractionResult.SUCCESS;
        }
        // The menu is the block entity of the clicked half, so the top and the bottom open
        // different containers.
        if (level.getBlockEntity(pos) instanceof FreezerBlockEntity freezer && player instanceof ServerPlayer serverPlayer) {
            ModStats.awardOpenFreezerStat(serverPlayer);
            // The slot count goes into the buffer so the client menu is built with the same size.
            serverPlayer.openMenu(freezer, buffer -> buffer.writeInt(freezer.getContainerSize()));
        }
        return InteractionResult.CONSUME;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Skipped when only the state changes, such as a door value, so contents spill only when
        // the block is really replaced; super runs afterwards, while the block entity can still be
        // read.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof FreezerBlockEntity freezer) {
            Containers.dropContents(level, pos, freezer);
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FreezerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Server only, and only for the freezer type, which is what makes the cast below hold.
        if (level.isClientSide || type != ModBlockEntities.FREEZER.get()) {
            return null;
        }
        return (tickLevel, tickPos, tickState, be) -> FreezerBlockEntity.serverTick(tickLevel, tickPos, tickState, (FreezerBlockEntity) be);
    }
}
