/*
 * Shared behaviour for piles that hold one to four of their own item in a single block.
 * STACK_COUNT stores the pile size minus one. A click holding the block's own item raises it, and
 * an empty-handed click lowers it and hands one item back. Taking at count 0 removes the block.
 * Subclasses add shapes and other properties on top of STACK_COUNT.
 */
package com.ixvavan.kaleidoscope_chinesefood.block;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.items.ItemHandlerHelper;

// 可堆叠的一堆（月饼、盐）：手持本方块的物品往上叠，空手取下一个；STACK_COUNT 为 n 时共有 n + 1 个
public abstract class StackedPileBlock extends Block {
    public static final IntegerProperty STACK_COUNT = IntegerProperty.create("stack_count", 0, 3);
    /**
     * Read from the property's values, so it is 3 now and follows any change to STACK_COUNT's
     * range.
     */
    private static final int MAX_COUNT = Collections.max(STACK_COUNT.getPossibleValues());

    protected StackedPileBlock(Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(STACK_COUNT, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(STACK_COUNT);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        int count = state.getValue(STACK_COUNT);
        // A full stack takes no more; the item is then used as usual.
        if (!stack.is(this.asItem()) || count >= MAX_COUNT) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // The client only reports success; the item use, new state and sound come from the server.
        if (!level.isClientSide) {
            // Creative players add to the pile without losing the item.
            if (!player.isCreative()) {
                stack.shrink(1);
            }
            level.setBlock(pos, state.setValue(STACK_COUNT, count + 1), Block.UPDATE_ALL);
            level.playSound(null, pos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Holding anything in the main hand means the click is not a take.
        if (!player.getMainHandItem().isEmpty()) {
            return InteractionResult.PASS;
        }
        if (!level.isClientSide) {
            int count = state.getValue(STACK_COUNT);
            // Taking the last one removes the block and still gives its item.
            if (count > 0) {
                level.setBlock(pos, state.setValue(STACK_COUNT, count - 1), Block.UPDATE_ALL);
            } else {
                level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            }
            // Goes into the inventory, or is dropped at the player when there is no room.
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(this.asItem()));
            level.playSound(null, pos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 0.9F, 1.0F);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
