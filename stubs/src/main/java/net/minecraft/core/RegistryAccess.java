// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Ignores its argument and always looks up BuiltInRegistries instead.
 */
public interface RegistryAccess extends HolderLookup.Provider {
  static RegistryAccess fromRegistryOfRegistries(Registry<? extends Registry<?>> registries) {
    return new RegistryAccess() {
      @Override
      @SuppressWarnings("unchecked")
      public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        return Optional.of(((Registry<T>) BuiltInRegistries.byKey(key)).asLookup());
      }
    };
  }
}
