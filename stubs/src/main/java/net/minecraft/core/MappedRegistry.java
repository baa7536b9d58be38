// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class MappedRegistry<T> implements Registry<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final ResourceLocation defaultKey;
  private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
  private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
  private final List<T> byIndex = new ArrayList<>();
  private final Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();

  public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this(key, null); }

  public MappedRegistry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultKey) {
    this.key = key;
    this.defaultKey = defaultKey;
  }

  @Override
  public Holder.Reference<T> register(ResourceKey<T> k, T value) {
    if (byId.containsKey(k.location())) throw new IllegalStateException("Adding duplicate key " + k);
    if (byValue.containsKey(value)) throw new IllegalStateException("Adding duplicate value " + value);
    Holder.Reference<T> ref = new Holder.Reference<>(k, value);
    byId.put(k.location(), ref);
    byValue.put(value, ref);
    byIndex.add(value);
    return ref;
  }

  public Holder.Reference<T> register(ResourceLocation id, T value) { return register(ResourceKey.create(key, id), value); }

  public void bindTags(Map<TagKey<T>, List<Holder<T>>> newTags) {
    byId.values().forEach(r -> r.tags.clear());
    tags.clear();
    newTags.forEach((tag, list) -> {
      tags.put(tag, List.copyOf(list));
      for (Holder<T> h : list) if (h instanceof Holder.Reference<T> r) r.tags.add(tag);
    });
  }

  @Override
  public ResourceKey<? extends Registry<T>> key() { return key; }
  @Override
  public T get(ResourceLocation id) {
    Holder.Reference<T> ref = id == null ? null : byId.get(id);
    if (ref == null && defaultKey != null) ref = byId.get(defaultKey);
    return ref == null ? null : ref.value();
  }

  @Override
  public T get(ResourceKey<T> k) { return get(k.location()); }
  @Override
  public ResourceLocation getKey(T value) {
    Holder.Reference<T> ref = byValue.get(value);
    return ref != null ? ref.key().location() : defaultKey;
  }

  @Override
  public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
  @Override
  public Set<ResourceLocation> keySet() { return Collections.unmodifiableSet(byId.keySet()); }
  @Override
  public int getId(T value) { return byIndex.indexOf(value); }

  @Override
  public T byId(int id) { return id >= 0 && id < byIndex.size() ? byIndex.get(id) : null; }
  @Override
  public int size() { return byId.size(); }
  @Override
  public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
  @Override
  public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) { return getHolder(k.location()); }
  @Override
  public Holder<T> wrapAsHolder(T value) {
    Holder.Reference<T> ref = byValue.get(value);
    return ref != null ? ref : Holder.direct(value);
  }

  @Override
  public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag, List.of()); }
  @Override
  public HolderLookup.RegistryLookup<T> asLookup() {
    return new HolderLookup.RegistryLookup<>() {
      @Override
      public ResourceKey<? extends Registry<? extends T>> key() { return key; }
      @Override
      public Stream<Holder.Reference<T>> listElements() { return byId.values().stream(); }
      @Override
      public Optional<Holder.Reference<T>> get(ResourceKey<T> k) { return getHolder(k); }
    };
  }

  @Override
  public Iterator<T> iterator() { return Collections.unmodifiableList(byIndex).iterator(); }
  @Override
  public String toString() { return "Registry[" + key.location() + "]"; }
}
