// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.registries.*;

public class NeoForgeMod {
  public static final DeferredHolder<Fluid, Fluid> MILK =
      DeferredHolder.create(Registries.FLUID, ResourceLocation.withDefaultNamespace("milk"));
}
