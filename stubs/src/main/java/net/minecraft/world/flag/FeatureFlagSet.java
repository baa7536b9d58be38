// Stand-in for Minecraft.
package net.minecraft.world.flag;

import java.util.*;

public final class FeatureFlagSet {
  private final Set<FeatureFlag> flags;

  private FeatureFlagSet(Set<FeatureFlag> flags) { this.flags = Set.copyOf(flags); }
  public static FeatureFlagSet of(FeatureFlag... flags) { return new FeatureFlagSet(Set.of(flags)); }
  public boolean contains(FeatureFlag flag) { return flags.contains(flag); }

  @Override
  public boolean equals(Object o) { return o instanceof FeatureFlagSet s && s.flags.equals(flags); }
  @Override
  public int hashCode() { return flags.hashCode(); }
}
