// Stand-in for Minecraft.
package net.minecraft.stats;

import net.minecraft.resources.*;

public class Stats {
  public static final StatType<ResourceLocation> CUSTOM = new StatType<>();
}
