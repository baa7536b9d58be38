package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_chinesefood.mixins.ItemUtilsMixin;
import java.lang.reflect.Method;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * ItemUtilsMixin's handler, called as the woven getContainerItem would call it at its head.
 * ScarecrowEntityMixin acts on the woven scarecrow itself and is not run here.
 */
class CommonMixinTest {
    static CallbackInfoReturnable<Item> containerItem(ItemStack stack) throws Exception {
        Method handler = ItemUtilsMixin.class.getDeclaredMethod("kaleidoscope_chinesefood$containerForFood", ItemStack.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        CallbackInfoReturnable<Item> cir = new CallbackInfoReturnable<>("getContainerItem", true);
        handler.invoke(null, stack, cir);
        return cir;
    }

    @Test
    void aHoneyBottleGetsAGlassBottleAndOtherFoodIsLeftToTheOriginal() throws Exception {
        assertSame(Items.GLASS_BOTTLE, containerItem(new ItemStack(Items.HONEY_BOTTLE)).getReturnValue());
        assertFalse(containerItem(new ItemStack(Items.CARROT)).isCancelled());
    }
}
