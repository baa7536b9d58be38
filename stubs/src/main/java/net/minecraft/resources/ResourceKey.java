// Stand-in for Minecraft.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.*;

public final class ResourceKey<T> {
  private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
  private final ResourceLocation registryName;
  private final ResourceLocation location;

  private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
    this.registryName = registryName;
    this.location = location;
  }

  @SuppressWarnings("unchecked")
  public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) {
    return (ResourceKey<T>) VALUES.computeIfAbsent(registryKey.location + " / " + location,
        k -> new ResourceKey<>(registryKey.location, location));
  }

  public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
    return create(ResourceKey.<Registry<T>>root(), location);
  }

  @SuppressWarnings("unchecked")
  private static <T> ResourceKey<Registry<T>> root() {
    return (ResourceKey<Registry<T>>) VALUES.computeIfAbsent("root", k -> new ResourceKey<>(ResourceLocation.withDefaultNamespace("root"), ResourceLocation.withDefaultNamespace("root")));
  }

  public ResourceLocation location() { return location; }
  public ResourceKey<Registry<T>> registryKey() { return createRegistryKey(registryName); }
  public ResourceLocation registry() { return registryName; }
  @Override
  public String toString() { return "ResourceKey[" + registryName + " / " + location + "]"; }
}
