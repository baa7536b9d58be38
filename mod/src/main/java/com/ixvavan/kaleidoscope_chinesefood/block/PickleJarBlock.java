/*
 * A jar that can be waterlogged. Its state flags OPEN, FERMENTING and DONE mark its phase, while a
 * PickleJarBlockEntity holds the items and the fermenting progress. Clicks with or without an item
 * both reach interact. On the server, interact reports the time left, opens or closes the jar, or
 * moves items between player and jar. Closing asks the block entity to start fermenting and stores
 * the answer in FERMENTING. A server-only ticker drives the block entity, and when the block is
 * replaced by another block its stored stacks are dropped.
 */
package com.ixvavan.kaleidoscope_chinesefood.block;

import com.ixvavan.kaleidoscope_chinesefood.block.entity.PickleJarBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

// 泡菜坛：打开时放取原料，潜行点击开合，盖上且配方齐全时开始发酵
public class PickleJarBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * True means items can be put in or taken out; new jars start open.
     */
    public static final BooleanProperty OPEN = BooleanProperty.create("open");
    /**
     * Set only when closing the jar made tryStartFermenting succeed, and cleared again on opening.
     */
    public static final BooleanProperty FERMENTING = BooleanProperty.create("fermenting");
    /**
     * Cleared on every open or close here; no code in this class sets it true.
     */
    public static final BooleanProperty DONE = BooleanProperty.create("done");
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    private static final VoxelShape SHAPE = Block.box(3, 0, 3, 13, 12, 13);

    public PickleJarBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(OPEN, true)
                .setValue(FERMENTING, false)
                .setValue(DONE, false)
                .setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(OPEN, FERMENTING, DONE, WATERLOGGED);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Flowing water has its own fluid type, so only a water source makes a newly placed jar
        // waterlogged.
        boolean water = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        return this.defaultBlockState().setValue(WATERLOGGED, water);
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        // A waterlogged jar reports still source water, so water is shown and flows as if the jar
        // stood in it.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // An empty hand is passed on, so the default flow goes on to useWithoutItem, which handles
        // empty-handed clicks.
        if (stack.isEmpty()) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        return interact(state, level, pos, player, stack)
                ? ItemInteractionResult.sidedSuccess(level.isClientSide)
                : ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Only an empty main hand counts as an empty-handed click, so a held item that useItemOn
        // passed on is not handled a second time here.
        if (!player.getMainHandItem().isEmpty()) {
            return InteractionResult.PASS;
        }
        return interact(state, level, pos, player, ItemStack.EMPTY)
                ? InteractionResult.sidedSuccess(level.isClientSide)
                : InteractionResult.PASS;
    }

    /**
     * Same order as on a contraption: a fermenting jar only reports the time left, then a sneak
     * click opens or closes it, then an open jar gives or takes items. A closed idle jar is left
     * alone.
     */
    private boolean interact(BlockState state, Level level, BlockPos pos, Player player, ItemStack held) {
        boolean fermenting = state.getValue(FERMENTING);
        boolean open = state.getValue(OPEN);
        // A closed jar that is not fermenting reacts only to a sneak click; any other click is
        // passed on.
        if (!fermenting && !player.isShiftKeyDown() && !open) {
            return false;
        }
        // The client answers true without reading the block entity so the swing is shown; all
        // changes happen on the server and reach clients through setBlock.
        if (level.isClientSide) {
            return true;
        }
        // Without the expected block entity the click is passed on and nothing changes.
        if (!(level.getBlockEntity(pos) instanceof PickleJarBlockEntity jar)) {
            return false;
        }

        if (fermenting) {
            // Ticks to whole seconds, e.g. max 2400 and progress 1010 give 69 s.
            int remainingSeconds = Math.max(0, (jar.getMaxProgress() - jar.getProgress()) / 20);
            // Shown on the action bar rather than in chat, because the last argument is true.
            player.displayClientMessage(Component.translatable(
                    "message.kaleidoscope_chinesefood.fermenting_remaining", remainingSeconds), true);
            return true;
        }

        if (player.isShiftKeyDown()) {
            BlockState newState;
            if (open) {
                // The jar closes whether or not fermenting starts; if it does not start, the jar
                // stays closed and idle until a sneak click opens it again.
                boolean started = jar.tryStartFermenting(level);
                newState = state.setValue(OPEN, false).setValue(FERMENTING, started).setValue(DONE, false);
                if (started) {
                    player.displayClientMessage(Component.translatable(
                            "message.kaleidoscope_chinesefood.start_fermenting"), true);
                }
            } else {
                // Opening drops any progress.
                jar.resetProgress();
                newState = state.setValue(OPEN, true).setValue(FERMENTING, false).setValue(DONE, false);
            }
            // UPDATE_ALL notifies neighbours and sends the new state to clients.
            level.setBlock(pos, newState, Block.UPDATE_ALL);
            // The sound follows the old state: a jar that was open is being closed.
            level.playSound(null, pos, open ? SoundEvents.BARREL_CLOSE : SoundEvents.BARREL_OPEN, SoundSource.BLOCKS, 1.0F, 1.0F);
            return true;
        }

        // Open: taking is tried first, putting in only when nothing was taken.
        boolean removed = jar.extractItem(player, held);
        // Short-circuiting means insertItem runs only when nothing was taken and an item is held,
        // so one click never both takes and puts.
        boolean added = !removed && !held.isEmpty() && jar.insertItem(held, player);
        if (removed || added) {
            level.playSound(null, pos, removed ? SoundEvents.ITEM_FRAME_REMOVE_ITEM : SoundEvents.ITEM_FRAME_ADD_ITEM,
                    SoundSource.BLOCKS, 0.8F, 1.1F);
        }
        // True even when nothing moved, so a click on an open jar is always used up here.
        return true;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Contents drop only when the block turns into a different block; the state changes made
        // by opening and closing keep the inventory.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof PickleJarBlockEntity jar) {
            for (int i = 0; i < jar.inventory.getSlots(); i++) {
                ItemStack stack = jar.inventory.getStackInSlot(i);
                if (!stack.isEmpty()) {
                    // A copy is dropped so the item entity does not share the stack still held by
                    // the inventory.
                    popResource(level, pos, stack.copy());
                }
            }
        }
        // Called last because the parent removes the block entity when the block changes, and the
        // inventory must be read before that.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // The parent class renders nothing by default, so MODEL is needed for the jar's block
        // model to be drawn.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PickleJarBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // No ticker on the client or for another block entity type, so the jar only ticks on the
        // server.
        if (level.isClientSide || type != ModBlockEntities.PICKLE_JAR.get()) {
            return null;
        }
        // The type check above guarantees the cast holds.
        return (tickLevel, tickPos, tickState, be) -> PickleJarBlockEntity.tick(tickLevel, tickPos, tickState, (PickleJarBlockEntity) be);
    }
}
