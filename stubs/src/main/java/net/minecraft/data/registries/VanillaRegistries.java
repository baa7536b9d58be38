// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.data.registries;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;

public class VanillaRegistries {
    /** The lookup of every registry the run holds (built-in ones, and data-driven ones made on demand). */
    public static HolderLookup.Provider createLookup() {
        return RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
    }
}
