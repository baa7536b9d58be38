// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Registry<T> extends Iterable<T> {
  ResourceKey<? extends Registry<T>> key();
  T get(ResourceLocation id);
  ResourceLocation getKey(T value);
  Set<ResourceLocation> keySet();
  Holder<T> wrapAsHolder(T value);
  Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag);
  HolderLookup.RegistryLookup<T> asLookup();
  Holder.Reference<T> register(ResourceKey<T> key, T value);

  default T get(ResourceKey<T> key) { return get(key.location()); }
  default boolean containsKey(ResourceLocation id) { return keySet().contains(id); }
  default Optional<T> getOptional(ResourceLocation id) { return containsKey(id) ? Optional.ofNullable(get(id)) : Optional.empty(); }
  default Stream<T> stream() { return keySet().stream().map(this::get); }
  @Override
  default Iterator<T> iterator() { return stream().iterator(); }

  static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
    registry.register(ResourceKey.create(registry.key(), id), value);
    return value;
  }

  static <V, T extends V> T register(Registry<V> registry, String id, T value) { return register(registry, ResourceLocation.parse(id), value); }
}
