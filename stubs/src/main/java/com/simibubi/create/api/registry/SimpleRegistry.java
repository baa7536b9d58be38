// Stand-in for Create: plain replacement written from the mod's calls, not the real code.
package com.simibubi.create.api.registry;

import java.util.HashMap;
import java.util.Map;

/** A plain key to value registry. */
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
