// Stand-in for Minecraft.
package net.minecraft.stats;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class Stats {
  public static final StatType<ResourceLocation> CUSTOM = new StatType<>("custom");
  public static final StatType<Item> ITEM_USED = new StatType<>("used", true);
  public static final StatType<Item> ITEM_CRAFTED = new StatType<>("crafted", true);
}
