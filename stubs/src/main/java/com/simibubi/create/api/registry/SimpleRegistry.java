// Stand-in for Create.
package com.simibubi.create.api.registry;

import java.util.*;

public class SimpleRegistry<K, V> {
  private final Map<K, V> entries = new HashMap<>();

  public static <K, V> SimpleRegistry<K, V> create() {
    return new SimpleRegistry<>();
  }

  public void register(K key, V value) {
    entries.put(key, value);
  }

  public V get(K key) {
    return entries.get(key);
  }
}
