/*
 * register applies the blacklist right away and subscribes onTagsUpdated, which repeats the same
 * applyBlacklist pass after each tags update.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.carryon;

import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TagsUpdatedEvent;

import tschipp.carryon.common.config.ListHandler;

/**
 * Carry On Mod 兼容入口：将本模组的部分方块加入 Carry On 的禁止搬运列表，并在标签重载后重新应用。
 */
public class CarryOnCompat {

    /**
     * Each get() runs when the class is initialised, so the class must not load before these
     * blocks are registered.
     */
    private static final List<Block> FORBIDDEN_BLOCKS = List.of(
            ModBlocks.FREEZER.get(),
            ModBlocks.FREEZER_GREEN.get(),
            ModBlocks.FREEZER_ORANGE.get(),
            ModBlocks.FREEZER_PINK.get(),
            ModBlocks.FREEZER_LIGHT_BLUE.get(),
            ModBlocks.FREEZER_YELLOW.get(),
            ModBlocks.HORIZONTAL_SCROLL.get(),
            ModBlocks.COUPLET.get(),
            ModBlocks.PICKLE_JAR.get(),
            ModBlocks.BOWL_STACK.get()
    );

    public static void register() {
        applyBlacklist();
        // LOWEST priority runs this listener after the listeners of higher priority on the same
        // event.
        NeoForge.EVENT_BUS.addListener(EventPriority.LOWEST, CarryOnCompat::onTagsUpdated);
    }

    private static void onTagsUpdated(TagsUpdatedEvent event) {
        applyBlacklist();
    }

    private static void applyBlacklist() {
        for (Block block : FORBIDDEN_BLOCKS) {
            // Ids are passed as namespace:path strings taken from the block registry.
            ListHandler.addForbiddenTiles(BuiltInRegistries.BLOCK.getKey(block).toString());
        }
    }
}
