/*
 * Registers the pickle jar and freezer cooking capabilities with the maid_restaurant mod, and does
 * nothing when that mod is not loaded.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.maid_restaurant;

import com.ixvavan.kaleidoscope_chinesefood.compat.maid_restaurant.capability.FreezerCapability;
import com.ixvavan.kaleidoscope_chinesefood.compat.maid_restaurant.capability.PickleJarCapability;

import net.neoforged.fml.ModList;

public final class MaidRestaurantCompat {
    public static final String MOD_ID = "maid_restaurant";
    /**
     * Checked once, when the class is first loaded.
     */
    public static final boolean LOADED = ModList.get().isLoaded(MOD_ID);

    private MaidRestaurantCompat() {
    }

    public static void register() {
        // The capability classes use the other mod's API, so they are only reached when it is
        // present.
        if (!LOADED) {
            return;
        }

        PickleJarCapability.register();
        FreezerCapability.registerRefrigerating();
        FreezerCapability.registerFreezing();
    }
}
