/*
 * A small block holding up to MAX_BOWLS bowls, with the count kept in a BowlStackBlockEntity and
 * mirrored in the BOWL_COUNT state property. Using a bowl on it adds one, an empty-hand use takes
 * one back, and a sneaking empty-hand use flips IS_WOODEN. Each change of count goes to the block
 * entity first, and the count is then read back into the state with setBlock. Breaking or
 * replacing the block drops the held bowls, a server-only ticker runs the block entity's tick, and
 * the block can be waterlogged and faces the player who placed it.
 */
package com.ixvavan.kaleidoscope_chinesefood.block;

import com.ixvavan.kaleidoscope_chinesefood.block.entity.BowlStackBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.items.ItemHandlerHelper;

import org.jetbrains.annotations.Nullable;

// 碗架：最多放 3 个碗，空手潜行切换木碗/瓷碗外观
public class BowlStackBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * Ranges from 0 to MAX_BOWLS; each server-side change below sets it from the block entity's
     * count.
     */
    public static final IntegerProperty BOWL_COUNT = IntegerProperty.create("bowl_count", 0, BowlStackBlockEntity.MAX_BOWLS);
    public static final BooleanProperty IS_WOODEN = BooleanProperty.create("is_wooden");
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    /**
     * A shape 12 by 12 pixels across and 8 high, centred on the block.
     */
    private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 8, 14);

    public BowlStackBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(BOWL_COUNT, 0)
                .setValue(IS_WOODEN, false)
                .setValue(WATERLOGGED, false)
                .setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BOWL_COUNT, IS_WOODEN, WATERLOGGED, FACING);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only a water source at the spot counts, because flowing water has a different fluid
        // type.
        boolean water = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // Uses the opposite of the placer's horizontal look, so the front faces the placer.
        return this.defaultBlockState()
                .setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(WATERLOGGED, water);
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        // A waterlogged stack reports still source water.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The state caps the stack at 3, and addBowl must also succeed before a bowl is used.
        if (!stack.is(Items.BOWL) || state.getValue(BOWL_COUNT) >= BowlStackBlockEntity.MAX_BOWLS) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // The client answers SUCCESS without checking the block entity; only the server changes
        // the count and the item.
        if (level.isClientSide) {
            return ItemInteractionResult.SUCCESS;
        }
        // The new count is read back from the block entity after addBowl rather than computed from
        // the state, so the state cannot drift from it.
        if (level.getBlockEntity(pos) instanceof BowlStackBlockEntity bowlStack && bowlStack.addBowl()) {
            if (!player.isCreative()) {
                stack.shrink(1);
            }
            level.setBlock(pos, state.setValue(BOWL_COUNT, bowlStack.getBowlCount()), Block.UPDATE_ALL);
            level.playSound(null, pos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 1.0F, 1.0F);
            return ItemInteractionResult.CONSUME;
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Any item in the main hand makes the use pass, so this path only runs for an empty main
        // hand.
        if (!player.getMainHandItem().isEmpty()) {
            return InteractionResult.PASS;
        }
        // Sneaking toggles the look and never takes a bowl.
        if (player.isShiftKeyDown()) {
            if (!level.isClientSide) {
                level.setBlock(pos, state.setValue(IS_WOODEN, !state.getValue(IS_WOODEN)), Block.UPDATE_ALL);
                level.playSound(null, pos, SoundEvents.ITEM_FRAME_ROTATE_ITEM, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
        // With a count of 0 in the state, nothing is taken and the use passes.
        if (state.getValue(BOWL_COUNT) <= 0) {
            return InteractionResult.PASS;
        }
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof BowlStackBlockEntity bowlStack) {
            ItemStack bowl = bowlStack.removeBowl();
            if (!bowl.isEmpty()) {
                ItemHandlerHelper.giveItemToPlayer(player, bowl);
            }
            // Written back even when nothing was taken, so the state follows the block entity.
            level.setBlock(pos, state.setValue(BOWL_COUNT, bowlStack.getBowlCount()), Block.UPDATE_ALL);
            level.playSound(null, pos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 0.8F, 1.0F);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // The same-block check skips the state changes made by the setBlock calls above, which
        // also pass through onRemove; without it, each add or take would drop the whole stack of
        // bowls.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof BowlStackBlockEntity bowlStack
                && bowlStack.getBowlCount() > 0) {
            // All held bowls drop as one stack, so a count of 3 gives one stack of 3 bowls.
            popResource(level, pos, new ItemStack(Items.BOWL, bowlStack.getBowlCount()));
        }
        // Runs after the drop, while the block entity can still be read.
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
        return new BowlStackBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Server only, and only for the bowl stack type, which also makes the cast below hold.
        if (level.isClientSide || type != ModBlockEntities.BOWL_STACK.get()) {
            return null;
        }
        return (tickLevel, tickPos, tickState, be) -> BowlStackBlockEntity.tick(tickLevel, tickPos, tickState, (BowlStackBlockEntity) be);
    }
}
