// Stand-in for Minecraft.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
  /**
   * Holds vanilla only.
   */
  public FeatureFlagSet allFlags() { return FeatureFlagSet.of(FeatureFlags.VANILLA); }
}
