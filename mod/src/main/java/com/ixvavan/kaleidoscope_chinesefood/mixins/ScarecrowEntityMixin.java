/*
 * Extends the scarecrow's hand-item interaction so a player holding a lantern block item can give
 * one to it. The injection runs before the original handler. When a lantern is placed, it sets the
 * shared cooldown field, fills the off-hand slot, plays the placing sound and returns SUCCESS,
 * which skips the original logic. Non-lantern items, and lanterns offered while the off hand is
 * occupied, fall through to the original handler.
 */
package com.ixvavan.kaleidoscope_chinesefood.mixins;

import com.github.ysbbbbbb.kaleidoscopecookery.entity.ScarecrowEntity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.LanternBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ScarecrowEntity.class)
public abstract class ScarecrowEntityMixin {

    /**
     * Shadows the scarecrow's own cooldown field, so assignments here change the entity's real
     * state.
     */
    @Shadow
    private int cooldown;

    // Lets a lantern be placed into the scarecrow's empty off hand.
    @Inject(method = "handleHandItems", at = @At("HEAD"), cancellable = true, remap = false)
    private void kcf$equipLantern(Player player, ItemStack itemInHand, CallbackInfoReturnable<InteractionResult> cir) {
        // Any block item whose block is a LanternBlock or a subclass of it matches.
        if (itemInHand.getItem() instanceof BlockItem blockItem
                && blockItem.getBlock() instanceof LanternBlock) {
            ScarecrowEntity self = (ScarecrowEntity) (Object) this;
            // Returning without setting a result lets the original handler treat the lantern like
            // any other item.
            if (!self.getItemInHand(InteractionHand.OFF_HAND).isEmpty()) {
                return;
            }
            this.cooldown = 5;
            // Creative players keep their stack, while split removes one item from a survival
            // player's stack.
            if (player.getAbilities().instabuild) {
                self.setItemSlot(EquipmentSlot.OFFHAND, itemInHand.copyWithCount(1));
            } else {
                self.setItemSlot(EquipmentSlot.OFFHAND, itemInHand.split(1));
            }
            self.level().playSound(null, self.blockPosition(), SoundEvents.LANTERN_PLACE, self.getSoundSource());
            cir.setReturnValue(InteractionResult.SUCCESS);
        }
    }
}
