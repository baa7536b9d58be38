/*
 * Handles right-clicks on bowl stack blocks carried by a Create contraption. It works on the
 * contraption's stored block info and a virtual block entity rather than on a placed world block.
 * Once the block type is confirmed, the client only reports the click as handled. The server
 * resolves the block entity and tries three actions in order: toggling IS_WOODEN when sneaking
 * with an empty hand, adding a held bowl, and removing a bowl with an empty hand. Each successful
 * action writes the new state and the re-saved block entity data back through
 * ContraptionBlocks.update, then plays a sound at the block.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour;

import com.ixvavan.kaleidoscope_chinesefood.block.BowlStackBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.BowlStackBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionBlocks;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionVirtualBlockEntities;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.neoforge.items.ItemHandlerHelper;

/** Handles sneak-toggle, bowl add/remove for bowl stacks attached to moving contraptions.*/
public class BowlStackMovingInteraction extends MovingInteractionBehaviour {

    @Override
    public boolean handlePlayerInteraction(Player player, InteractionHand hand, BlockPos localPos, AbstractContraptionEntity contraptionEntity) {
        StructureTemplate.StructureBlockInfo info = ContraptionBlocks.getInfo(contraptionEntity, localPos);
        // A null info or any other block means this behaviour does not apply, so returning false
        // leaves the click to other handling.
        if (info == null || !(info.state().getBlock() instanceof BowlStackBlock)) {
            return false;
        }
        // The client returns true without changing anything; within this method every change is
        // made on the server.
        if (contraptionEntity.level().isClientSide) {
            return true;
        }

        BlockEntity be = ContraptionVirtualBlockEntities.getOrCreateBlockEntity(contraptionEntity, localPos, info);
        if (!(be instanceof BowlStackBlockEntity bowlStack)) {
            return false;
        }

        BlockState state = info.state();
        ItemStack held = player.getItemInHand(hand);
        int count = state.getValue(BowlStackBlock.BOWL_COUNT);

        // Checked before the removal branch, so sneaking with an empty hand flips IS_WOODEN and
        // never takes a bowl.
        if (held.isEmpty() && player.isShiftKeyDown()) {
            BlockState newState = state.setValue(BowlStackBlock.IS_WOODEN, !state.getValue(BowlStackBlock.IS_WOODEN));
            ContraptionBlocks.update(contraptionEntity, localPos, newState, ContraptionBlocks.save(bowlStack, contraptionEntity.level()));
            ContraptionBlocks.playSound(contraptionEntity, localPos, SoundEvents.ITEM_FRAME_ROTATE_ITEM, SoundSource.BLOCKS, 1.0f, 1.0f);
            return true;
        }

        // count comes from the stored state, and addBowl() acts as a second check. Because of the
        // short-circuit &&, addBowl() runs only when the hand holds a bowl and the state is below
        // MAX_BOWLS.
        if (held.is(Items.BOWL) && count < BowlStackBlockEntity.MAX_BOWLS && bowlStack.addBowl()) {
            if (!player.isCreative()) {
                held.shrink(1);
            }
            // BOWL_COUNT is copied from the block entity rather than computed as count + 1, so the
            // state matches whatever addBowl left.
            BlockState newState = state.setValue(BowlStackBlock.BOWL_COUNT, bowlStack.getBowlCount());
            ContraptionBlocks.update(contraptionEntity, localPos, newState, ContraptionBlocks.save(bowlStack, contraptionEntity.level()));
            ContraptionBlocks.playSound(contraptionEntity, localPos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 1.0f, 1.0f);
            return true;
        }

        if (held.isEmpty() && count > 0) {
            ItemStack bowl = bowlStack.removeBowl();
            // removeBowl may yield an empty stack; then nothing is given, but the state and saved
            // data are still rewritten.
            if (!bowl.isEmpty()) {
                ItemHandlerHelper.giveItemToPlayer(player, bowl);
            }
            BlockState newState = state.setValue(BowlStackBlock.BOWL_COUNT, bowlStack.getBowlCount());
            ContraptionBlocks.update(contraptionEntity, localPos, newState, ContraptionBlocks.save(bowlStack, contraptionEntity.level()));
            ContraptionBlocks.playSound(contraptionEntity, localPos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 0.8f, 1.0f);
            return true;
        }
        // Reached for a non-bowl item, a bowl on a full stack, a failed addBowl, or an empty hand
        // without sneaking on a stack whose BOWL_COUNT is zero.
        return false;
    }
}
