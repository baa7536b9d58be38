/*
 * Adds salt to, or takes it from, a salt pile carried by a Create contraption. It changes only the
 * block state's STACK_COUNT and keeps the stored nbt as it was. Holding the salt block's item
 * raises the count while it is below the property's largest value. An empty hand takes one salt
 * item back, lowering the count, or removing the block once the count is zero. Any other held item
 * leaves the click unhandled.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour;

import com.ixvavan.kaleidoscope_chinesefood.block.SaltBlock;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import java.util.Collections;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.neoforge.items.ItemHandlerHelper;

/** Add and remove salt from pile attached to moving contraptions.*/
public class SaltMovingInteraction extends MovingInteractionBehaviour {

    /**
     * The highest value STACK_COUNT allows, read from the property so the cap follows its declared
     * range.
     */
    private static final int MAX_COUNT = Collections.max(SaltBlock.STACK_COUNT.getPossibleValues());

    @Override
    public boolean handlePlayerInteraction(Player player, InteractionHand hand, BlockPos localPos, AbstractContraptionEntity contraptionEntity) {
        if (!ContraptionBlocks.isKaleidoscopeContraptionLoaded()) {
            return false;
        }
        StructureTemplate.StructureBlockInfo info = ContraptionBlocks.getInfo(contraptionEntity, localPos);
        if (info == null || !(info.state().getBlock() instanceof SaltBlock)) {
            return false;
        }
        if (contraptionEntity.level().isClientSide) {
            return true;
        }

        BlockState state = info.state();
        ItemStack held = player.getItemInHand(hand);
        int count = state.getValue(SaltBlock.STACK_COUNT);
        // The item used both to match the held stack and to build the returned stack is the salt
        // block's own item form.
        Item saltItem = ModBlocks.SALT_BLOCK.get().asItem();

        // At MAX_COUNT a held salt item fails this test and then the non-empty check below, so the
        // click is passed on.
        if (held.is(saltItem) && count < MAX_COUNT) {
            if (!player.isCreative()) {
                held.shrink(1);
            }
            ContraptionBlocks.update(contraptionEntity, localPos, state.setValue(SaltBlock.STACK_COUNT, count + 1), info.nbt());
            ContraptionBlocks.playSound(contraptionEntity, localPos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 1.0f, 1.0f);
            return true;
        }

        if (!held.isEmpty()) {
            return false;
        }

        ItemStack salt = new ItemStack(saltItem);
        // A count of 0 still yields salt. For example, starting from 1, one click sets 0 and the
        // next removes the block, each giving one item.
        if (count > 0) {
            ContraptionBlocks.update(contraptionEntity, localPos, state.setValue(SaltBlock.STACK_COUNT, count - 1), info.nbt());
        } else {
            ContraptionBlocks.remove(contraptionEntity, localPos);
        }

        // Given after the contraption is updated; giveItemToPlayer drops the item at the player if
        // the inventory has no room.
        ItemHandlerHelper.giveItemToPlayer(player, salt);
        ContraptionBlocks.playSound(contraptionEntity, localPos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 0.9f, 1.0f);
        return true;
    }
}
