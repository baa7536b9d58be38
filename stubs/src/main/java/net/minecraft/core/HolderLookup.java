// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.*;

public interface HolderLookup<T> {
  Optional<Holder.Reference<T>> get(ResourceKey<T> key);

  /**
   * Throws NoSuchElementException here; Minecraft throws IllegalStateException naming the key.
   */
  default Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return get(key).orElseThrow(); }

  interface RegistryLookup<T> extends HolderLookup<T> {
  }

  interface Provider {
    <T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);

    default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) { return this.<T>lookup(key).orElseThrow(); }
  }
}
