// Stand-in for Minecraft.
package net.minecraft.stats;

import java.util.*;
import net.minecraft.world.entity.player.*;

public class StatsCounter {
  private final Map<Stat<?>, Integer> stats = new HashMap<>();

  /**
   * No clamp at Integer.MAX_VALUE, unlike Minecraft.
   */
  public void increment(Player player, Stat<?> stat, int amount) {
    stats.merge(stat, amount, Integer::sum);
  }

  public int getValue(Stat<?> stat) {
    return stats.getOrDefault(stat, 0);
  }
}
