// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
  /**
   * Ignores falling here; Minecraft sets the falling flag.
   */
  public FluidState getSource(boolean falling) { return defaultFluidState(); }
}
