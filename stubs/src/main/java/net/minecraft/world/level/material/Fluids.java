// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;

public class Fluids {
  public static final Fluid EMPTY = Registry.register(BuiltInRegistries.FLUID, "empty", new Fluid());
  /**
   * Only source fluids exist here; Minecraft also registers flowing water and lava variants.
   */
  public static final FlowingFluid WATER = Registry.register(BuiltInRegistries.FLUID, "water", new FlowingFluid());
  public static final FlowingFluid LAVA = Registry.register(BuiltInRegistries.FLUID, "lava", new FlowingFluid());

  static {
    MappedRegistry<Fluid> registry = (MappedRegistry<Fluid>) BuiltInRegistries.FLUID;
    registry.bindTags(Map.of(FluidTags.WATER, List.of(registry.wrapAsHolder(WATER)), FluidTags.LAVA, List.of(registry.wrapAsHolder(LAVA))));
  }
}
