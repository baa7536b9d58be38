// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.registries.DeferredHolder;

public class NeoForgeMod {
  public static final DeferredHolder<Fluid, Fluid> MILK =
      DeferredHolder.create(Registries.FLUID, ResourceLocation.withDefaultNamespace("milk"));
}
