// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    public FluidState getSource(boolean falling) { return defaultFluidState(); }
}
