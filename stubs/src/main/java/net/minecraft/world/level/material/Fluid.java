// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.*;
import net.minecraft.tags.*;

public class Fluid {
  private final FluidState defaultState = new FluidState(this);

  public FluidState defaultFluidState() { return defaultState; }
  public boolean is(TagKey<Fluid> tag) { return BuiltInRegistries.FLUID.wrapAsHolder(this).is(tag); }
  @Override
  public String toString() { return String.valueOf(BuiltInRegistries.FLUID.getKey(this)); }
}
