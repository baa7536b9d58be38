package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.TeacupRegistry;

import net.minecraft.resources.ResourceLocation;

// 茶饮：茶杯方块与物品由 cookery 的 TeacupRegistry 按 id 生成
public class ModTea {
    public static final ResourceLocation DIANHONG_TEA = KaleidoscopeChineseFood.id("dianhong_tea");
    public static final ResourceLocation HK_MILK_TEA = KaleidoscopeChineseFood.id("hk_milk_tea");

    // Must run before the registry events, so the cookery registers the cups.
    public static void init() {
        TeacupRegistry.registerTeacup(DIANHONG_TEA, 4, 0.6F);
        TeacupRegistry.registerTeacup(HK_MILK_TEA, 4, 0.6F);
    }
}
