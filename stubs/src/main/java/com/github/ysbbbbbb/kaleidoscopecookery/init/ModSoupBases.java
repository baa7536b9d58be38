// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.init;

import net.minecraft.resources.ResourceLocation;

/** Ids of the soup bases a stockpot recipe can start from. */
public final class ModSoupBases {
    public static final ResourceLocation WATER = ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "water");
    public static final ResourceLocation LAVA = ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "lava");

    private ModSoupBases() {
    }
}
