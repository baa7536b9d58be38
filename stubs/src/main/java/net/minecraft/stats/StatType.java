// Stand-in for Minecraft.
package net.minecraft.stats;

import java.util.*;

public class StatType<T> implements Iterable<Stat<T>> {
  private final String name;
  private final Map<T, Stat<T>> map;

  public StatType(String name, boolean byIdentity) {
    this.name = name;
    this.map = byIdentity ? new IdentityHashMap<>() : new LinkedHashMap<>();
  }

  public StatType(String name) {
    this(name, false);
  }

  public String getName() {
    return name;
  }

  public boolean contains(T value) {
    return map.containsKey(value);
  }

  public Stat<T> get(T value, StatFormatter formatter) {
    return map.computeIfAbsent(value, v -> new Stat<>(this, v, formatter));
  }

  public Stat<T> get(T value) {
    return get(value, StatFormatter.DEFAULT);
  }

  @Override
  public java.util.Iterator<Stat<T>> iterator() {
    return map.values().iterator();
  }
}
