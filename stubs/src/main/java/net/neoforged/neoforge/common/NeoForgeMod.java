// Stand-in for NeoForge: plain replacement written from the mod's calls, not the real code.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.registries.DeferredHolder;

public class NeoForgeMod {
    /** Milk as a fluid; present as an id the recipes name. */
    public static final DeferredHolder<Fluid, Fluid> MILK =
            DeferredHolder.create(Registries.FLUID, ResourceLocation.withDefaultNamespace("milk"));
}
