// Stand-in for Minecraft.
package net.minecraft.stats;

import java.util.*;

public class StatType<T> {
  private final Map<T, Stat<T>> map = new HashMap<>();

  public Stat<T> get(T value) {
    return map.computeIfAbsent(value, Stat::new);
  }
}
