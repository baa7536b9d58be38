// Stand-in for Minecraft.
package net.minecraft.stats;

import java.util.*;
import net.minecraft.world.entity.player.*;

public class ServerStatsCounter extends StatsCounter {
  private final Set<Stat<?>> dirty = new HashSet<>();

  @Override
  public void setValue(Player player, Stat<?> stat, int value) {
    super.setValue(player, stat, value);
    dirty.add(stat);
  }
}
