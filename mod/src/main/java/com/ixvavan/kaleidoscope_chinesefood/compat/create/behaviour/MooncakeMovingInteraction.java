/*
 * Adds mooncakes to, or takes them from, a mooncake stack carried by a Create contraption. It
 * changes only the block state's STACK_COUNT and passes the stored nbt through unchanged. A held
 * mooncake raises the count while it is below the property's largest value. An empty hand takes
 * one mooncake, lowering the count, or removing the block once the count is zero. Any other held
 * item leaves the click unhandled.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour;

import com.ixvavan.kaleidoscope_chinesefood.block.MooncakeBlock;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.neoforge.items.ItemHandlerHelper;

/** Add/remove mooncakes from stacks attached to moving contraptions.*/
public class MooncakeMovingInteraction extends MovingInteractionBehaviour {

    /**
     * The highest value STACK_COUNT allows, read from the property so the cap follows its declared
     * range.
     */
    private static final int MAX_COUNT = Collections.max(MooncakeBlock.STACK_COUNT.getPossibleValues());

    @Override
    public boolean handlePlayerInteraction(Player player, InteractionHand hand, BlockPos localPos, AbstractContraptionEntity contraptionEntity) {
        if (!ContraptionBlocks.isKaleidoscopeContraptionLoaded()) {
            return false;
        }
        StructureTemplate.StructureBlockInfo info = ContraptionBlocks.getInfo(contraptionEntity, localPos);
        if (info == null || !(info.state().getBlock() instanceof MooncakeBlock)) {
            return false;
        }
        if (contraptionEntity.level().isClientSide) {
            return true;
        }

        BlockState state = info.state();
        ItemStack held = player.getItemInHand(hand);
        int count = state.getValue(MooncakeBlock.STACK_COUNT);

        // At MAX_COUNT a held mooncake fails this test and then the non-empty check below, so the
        // click is passed on.
        if (held.is(ModItems.MOONCAKE.get()) && count < MAX_COUNT) {
            if (!player.isCreative()) {
                held.shrink(1);
            }
            ContraptionBlocks.update(contraptionEntity, localPos, state.setValue(MooncakeBlock.STACK_COUNT, count + 1), info.nbt());
            ContraptionBlocks.playSound(contraptionEntity, localPos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 1.0f, 1.0f);
            return true;
        }

        if (!held.isEmpty()) {
            return false;
        }

        ItemStack mooncake = new ItemStack(ModItems.MOONCAKE.get());
        // A count of 0 still yields a mooncake. For example, starting from 1, one click sets 0 and
        // the next removes the block, each giving one mooncake.
        if (count > 0) {
            ContraptionBlocks.update(contraptionEntity, localPos, state.setValue(MooncakeBlock.STACK_COUNT, count - 1), info.nbt());
        } else {
            ContraptionBlocks.remove(contraptionEntity, localPos);
        }

        // Given after the contraption is updated; giveItemToPlayer drops the item at the player if
        // the inventory has no room.
        ItemHandlerHelper.giveItemToPlayer(player, mooncake);
        ContraptionBlocks.playSound(contraptionEntity, localPos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 0.9f, 1.0f);
        return true;
    }
}
