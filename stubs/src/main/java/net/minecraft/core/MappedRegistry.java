// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

/**
 * Registering works at any time here, while Minecraft's registries throw once frozen.
 */
public class MappedRegistry<T> implements Registry<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final ResourceLocation defaultKey;
  private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
  private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
  private final Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();

  public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultKey) {
    this.key = key;
    this.defaultKey = defaultKey;
  }

  @Override
  public Holder.Reference<T> register(ResourceKey<T> k, T value) {
    if (byId.containsKey(k.location())) throw new IllegalStateException("Adding duplicate key " + k);
    Holder.Reference<T> ref = new Holder.Reference<>(k, value);
    byId.put(k.location(), ref);
    byValue.put(value, ref);
    return ref;
  }

  public void register(ResourceLocation id, T value) { register(ResourceKey.create(key, id), value); }

  public void bindTags(Map<TagKey<T>, List<Holder<T>>> newTags) {
    tags.putAll(newTags);
    newTags.forEach((tag, list) -> {
      for (Holder<T> h : list) if (h instanceof Holder.Reference<T> r) r.tags.add(tag);
    });
  }

  @Override
  public ResourceKey<? extends Registry<T>> key() { return key; }
  @Override
  public T get(ResourceLocation id) {
    Holder.Reference<T> ref = byId.getOrDefault(id, byId.get(defaultKey));
    return ref == null ? null : ref.value();
  }

  @Override
  public ResourceLocation getKey(T value) {
    Holder.Reference<T> ref = byValue.get(value);
    return ref != null ? ref.key().location() : defaultKey;
  }

  @Override
  public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
  @Override
  public Holder<T> wrapAsHolder(T value) {
    Holder.Reference<T> ref = byValue.get(value);
    return ref != null ? ref : Holder.direct(value);
  }

  @Override
  public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag, List.of()); }
  @Override
  public HolderLookup.RegistryLookup<T> asLookup() {
    return k -> Optional.ofNullable(byId.get(k.location()));
  }
}
