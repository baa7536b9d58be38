// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.registries.*;

public class NeoForgeMod {
  public static final DeferredHolder<Fluid, Fluid> MILK =
      DeferredHolder.create(Registries.FLUID, ResourceLocation.withDefaultNamespace("milk"));

  // Registers the milk fluid; without this call MILK stays unbound.
  public static void enableMilkFluid() {
    if (!BuiltInRegistries.FLUID.containsKey(MILK.getId())) Registry.register(BuiltInRegistries.FLUID, MILK.getId(), new Fluid());
  }
}
