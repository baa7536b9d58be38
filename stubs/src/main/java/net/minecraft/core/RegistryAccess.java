// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface RegistryAccess extends HolderLookup.Provider {
  RegistryAccess EMPTY = new RegistryAccess() {
    @Override
    public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) { return Optional.empty(); }
  };

  <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);

  @Override
  default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
    return this.<T>registry(key).map(Registry::asLookup);
  }

  @SuppressWarnings("unchecked")
  static RegistryAccess fromRegistryOfRegistries(Registry<? extends Registry<?>> registries) {
    return new RegistryAccess() {
      @Override
      public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
        Object r = registries == BuiltInRegistries.REGISTRY ? BuiltInRegistries.byKey(key) : registries.get(key.location());
        return Optional.ofNullable((Registry<E>) r);
      }
    };
  }
}
