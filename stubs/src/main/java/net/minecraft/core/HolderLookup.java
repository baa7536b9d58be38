// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.*;

public interface HolderLookup<T> {
  Stream<Holder.Reference<T>> listElements();

  Optional<Holder.Reference<T>> get(ResourceKey<T> key);

  default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
    return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
  }

  interface RegistryLookup<T> extends HolderLookup<T> {
    ResourceKey<? extends Registry<? extends T>> key();
  }

  interface Provider {
    <T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);

    default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
      return this.<T>lookup(key).orElseThrow(() -> new IllegalStateException("Registry " + key.location() + " not found"));
    }
  }
}
