// Stand-in for Minecraft.
package net.minecraft.world.flag;

import java.util.*;

public record FeatureFlagSet(Set<FeatureFlag> flags) {
  /**
   * Duplicate flags throw.
   */
  public static FeatureFlagSet of(FeatureFlag... flags) { return new FeatureFlagSet(Set.of(flags)); }
}
