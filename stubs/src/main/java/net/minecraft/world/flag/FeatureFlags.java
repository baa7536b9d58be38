// Stand-in for Minecraft.
package net.minecraft.world.flag;

import net.minecraft.resources.*;

public class FeatureFlags {
  public static final FeatureFlag VANILLA = new FeatureFlag(ResourceLocation.withDefaultNamespace("vanilla"));
  public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();
}
