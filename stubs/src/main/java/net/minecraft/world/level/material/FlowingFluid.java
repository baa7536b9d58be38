// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    public FluidState getSource(boolean falling) { return defaultFluidState(); }
}
