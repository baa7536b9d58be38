// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Registry<T> extends Iterable<T> {
  ResourceKey<? extends Registry<T>> key();
  T get(ResourceLocation id);
  T get(ResourceKey<T> key);
  ResourceLocation getKey(T value);
  boolean containsKey(ResourceLocation id);
  Set<ResourceLocation> keySet();
  int getId(T value);
  T byId(int id);
  int size();
  Optional<Holder.Reference<T>> getHolder(ResourceLocation id);
  Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);
  Holder<T> wrapAsHolder(T value);
  Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag);
  HolderLookup.RegistryLookup<T> asLookup();
  Holder.Reference<T> register(ResourceKey<T> key, T value);

  default Optional<T> getOptional(ResourceLocation id) { return containsKey(id) ? Optional.ofNullable(get(id)) : Optional.empty(); }
  default Optional<T> getOptional(ResourceKey<T> key) { return getOptional(key.location()); }
  default Stream<T> stream() { return keySet().stream().map(this::get); }

  static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
    registry.register(ResourceKey.create(registry.key(), id), value);
    return value;
  }

  static <V, T extends V> T register(Registry<V> registry, String id, T value) { return register(registry, ResourceLocation.parse(id), value); }

  static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
    registry.register(key, value);
    return value;
  }

  static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
    return registry.register(ResourceKey.create(registry.key(), id), value);
  }
}
