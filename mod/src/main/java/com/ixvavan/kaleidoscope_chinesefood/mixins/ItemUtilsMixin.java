/*
 * Hooks the cookery library's getContainerItem so that a honey bottle reports a glass bottle as
 * its container. Every other stack gets the library's own result.
 */
package com.ixvavan.kaleidoscope_chinesefood.mixins;

import com.github.ysbbbbbb.kaleidoscopecookery.util.ItemUtils;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemUtils.class, remap = false)
public class ItemUtilsMixin {
    /**
     * 补充 getContainerItem 的食物容器返回。
     * 仅当物品是食物且没有 usingConvertsTo 时触发。
     */
    @Inject(method = "getContainerItem", at = @At("HEAD"), cancellable = true)
    private static void kaleidoscope_chinesefood$containerForFood(ItemStack stack, CallbackInfoReturnable<Item> cir) {
        // For an empty stack, nothing is set and the original method decides.
        if (stack.isEmpty()) return;
        FoodProperties foodProperties = stack.get(DataComponents.FOOD);
        // Only food without a declared usingConvertsTo remainder is considered, so food that
        // already names a remainder keeps its original result.
        if (foodProperties != null && !foodProperties.usingConvertsTo().isPresent()) {
            // Among those foods, only the honey bottle is mapped here, and all others reach the
            // original method unchanged.
            if (stack.is(Items.HONEY_BOTTLE)) {
                cir.setReturnValue(Items.GLASS_BOTTLE);
            }
        }
    }
}
