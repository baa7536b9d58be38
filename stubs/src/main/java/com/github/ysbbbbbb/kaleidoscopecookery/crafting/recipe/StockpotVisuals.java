// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.crafting.recipe;

import net.minecraft.resources.ResourceLocation;

/** Textures a stockpot shows while a recipe cooks and once it is done. */
public final class StockpotVisuals {
    public static final ResourceLocation DEFAULT_COOKING_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "block/stockpot/soup_cooking");
    public static final ResourceLocation DEFAULT_FINISHED_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "block/stockpot/soup_finished");

    private StockpotVisuals() {
    }
}
