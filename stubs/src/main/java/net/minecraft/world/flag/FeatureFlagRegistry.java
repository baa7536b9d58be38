// Stand-in for Minecraft.
package net.minecraft.world.flag;

import java.util.List;

public class FeatureFlagRegistry {
  private final List<FeatureFlag> flags;

  FeatureFlagRegistry(List<FeatureFlag> flags) { this.flags = List.copyOf(flags); }
  public FeatureFlagSet allFlags() { return FeatureFlagSet.of(flags.toArray(new FeatureFlag[0])); }
}
