// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.crafting.soupbase;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import java.util.LinkedHashMap;
import java.util.Map;

/** Soup bases by id; a mob soup base comes from pouring a mob bucket (e.g. a fish bucket) into the stockpot. */
public final class SoupBaseManager {
    private static final Map<ResourceLocation, Item> MOB_SOUP_BASES = new LinkedHashMap<>();

    private SoupBaseManager() {
    }

    public static void registerMobSoupBase(ResourceLocation id, Item bucket) {
        MOB_SOUP_BASES.put(id, bucket);
    }

    /** The id of the mob soup base this bucket pours, or null. */
    public static ResourceLocation getMobSoupBase(ItemStack stack) {
        for (Map.Entry<ResourceLocation, Item> entry : MOB_SOUP_BASES.entrySet()) {
            if (stack.is(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static Map<ResourceLocation, Item> getMobSoupBases() {
        return MOB_SOUP_BASES;
    }
}
