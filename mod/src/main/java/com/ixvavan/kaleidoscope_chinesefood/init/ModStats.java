/*
 * Registers one custom statistic, open_freezer, and offers a helper that adds one to it for a
 * given player.
 */
package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// 自定义统计
public class ModStats {
    public static final DeferredRegister<ResourceLocation> CUSTOM_STATS = DeferredRegister.create(Registries.CUSTOM_STAT, KaleidoscopeChineseFood.MODID);

    /**
     * The supplied value is the same id as the entry's name, because vanilla custom stats are
     * plain ids kept in their own registry.
     */
    public static final DeferredHolder<ResourceLocation, ResourceLocation> OPEN_FREEZER = CUSTOM_STATS.register("open_freezer",
            () -> KaleidoscopeChineseFood.id("open_freezer"));

    // Counts one more opening of a freezer for this player.
    public static void awardOpenFreezerStat(Player player) {
        // get() works only after the custom stat registry has been filled.
        player.awardStat(OPEN_FREEZER.get());
    }
}
