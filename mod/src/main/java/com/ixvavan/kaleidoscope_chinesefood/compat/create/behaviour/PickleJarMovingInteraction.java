/*
 * Handles clicks on a pickle jar carried by a Create contraption, through a virtual block entity
 * built from the stored block info. On the server the cases are tried in a fixed order: a
 * fermenting jar only reports its remaining time, sneaking toggles the lid, and an open jar
 * exchanges items with the player's hand. The OPEN, FERMENTING and DONE state properties are
 * written together with the re-saved block entity data, so the contraption keeps state and
 * contents in step.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour;

import com.ixvavan.kaleidoscope_chinesefood.block.PickleJarBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.PickleJarBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionBlocks;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionVirtualBlockEntities;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/** Handles fermentation status, sneak-toggle, and item insertion/extraction for pickle jars attached to moving contraptions.*/
public class PickleJarMovingInteraction extends MovingInteractionBehaviour {

    @Override
    public boolean handlePlayerInteraction(Player player, InteractionHand hand, BlockPos localPos, AbstractContraptionEntity contraptionEntity) {
        StructureTemplate.StructureBlockInfo info = ContraptionBlocks.getInfo(contraptionEntity, localPos);
        if (info == null || !(info.state().getBlock() instanceof PickleJarBlock)) {
            return false;
        }
        if (contraptionEntity.level().isClientSide) {
            return true;
        }

        BlockEntity be = ContraptionVirtualBlockEntities.getOrCreateBlockEntity(contraptionEntity, localPos, info);
        if (!(be instanceof PickleJarBlockEntity jar)) {
            return false;
        }

        BlockState state = info.state();
        boolean fermenting = state.getValue(PickleJarBlock.FERMENTING);
        boolean open = state.getValue(PickleJarBlock.OPEN);

        // Tested before sneaking, so a fermenting jar cannot be opened or filled from here.
        if (fermenting) {
            // Progress is in ticks and is divided by 20 to get seconds. For example, max 2400 and
            // progress 600 give 90. Math.max keeps the result at 0 if progress has passed the
            // maximum.
            int remainingSeconds = Math.max(0, (jar.getMaxProgress() - jar.getProgress()) / 20);
            player.displayClientMessage(Component.translatable(
                    "message.kaleidoscope_chinesefood.fermenting_remaining", remainingSeconds), true);
            return true;
        }

        if (player.isShiftKeyDown()) {
            BlockState newState;
            if (open) {
                // Closing tries to start fermentation; FERMENTING records whether it started, and
                // DONE is cleared either way.
                boolean started = jar.tryStartFermenting(contraptionEntity.level());
                newState = state.setValue(PickleJarBlock.OPEN, false)
                        .setValue(PickleJarBlock.FERMENTING, started)
                        .setValue(PickleJarBlock.DONE, false);
                if (started) {
                    player.displayClientMessage(Component.translatable(
                            "message.kaleidoscope_chinesefood.start_fermenting"), true);
                }
            } else {
                // Opening resets the jar's progress and clears both FERMENTING and DONE.
                jar.resetProgress();
                newState = state.setValue(PickleJarBlock.OPEN, true)
                        .setValue(PickleJarBlock.FERMENTING, false)
                        .setValue(PickleJarBlock.DONE, false);
            }
            ContraptionBlocks.update(contraptionEntity, localPos, newState, ContraptionBlocks.save(jar, contraptionEntity.level()));
            // open still holds the value from before the toggle, so closing a jar plays the close
            // sound.
            ContraptionBlocks.playSound(contraptionEntity, localPos,
                    open ? SoundEvents.BARREL_CLOSE : SoundEvents.BARREL_OPEN, SoundSource.BLOCKS, 1.0f, 1.0f);
            return true;
        }

        if (open) {
            ItemStack held = player.getItemInHand(hand);
            // Extraction is tried first; insertion runs only when nothing came out and the hand
            // holds something.
            boolean removed = jar.extractItem(player, held);
            boolean added = !removed && !held.isEmpty() && jar.insertItem(held, player);

            if (removed || added) {
                // The state is unchanged; only the saved block entity data is refreshed.
                ContraptionBlocks.update(contraptionEntity, localPos, state, ContraptionBlocks.save(jar, contraptionEntity.level()));
                ContraptionBlocks.playSound(contraptionEntity, localPos,
                        removed ? SoundEvents.ITEM_FRAME_REMOVE_ITEM : SoundEvents.ITEM_FRAME_ADD_ITEM,
                        SoundSource.BLOCKS, 0.8f, 1.1f);
            }
            // An open jar consumes the click even when no item moved.
            return true;
        }

        // A closed, idle jar clicked without sneaking is not handled.
        return false;
    }
}
