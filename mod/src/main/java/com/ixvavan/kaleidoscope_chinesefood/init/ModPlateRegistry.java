package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.PlateRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

// 果盘：方块与物品由 cookery 的 PlateRegistry 按 id 生成
public class ModPlateRegistry {
    public static final ResourceLocation GOLDEN_APPLE_PLATTER = KaleidoscopeChineseFood.id("golden_apple_platter");
    public static final ResourceLocation ENCHANTED_GOLDEN_APPLE_PLATTER = KaleidoscopeChineseFood.id("enchanted_golden_apple_platter");

    // Each platter holds (and is made from) 4 apples and a bowl.
    public static void init() {
        PlateRegistry.registerPlate(GOLDEN_APPLE_PLATTER, () -> Items.GOLDEN_APPLE, 4);
        PlateRegistry.registerPlate(ENCHANTED_GOLDEN_APPLE_PLATTER, () -> Items.ENCHANTED_GOLDEN_APPLE, 4);
    }
}
