// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  private final ResourceKey<R> key;

  public DeferredHolder(ResourceKey<R> key) { this.key = key; }

  public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
    return new DeferredHolder<>(ResourceKey.create(registryKey, id));
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Registry<?> registry = BuiltInRegistries.byKey(key.registryKey());
    // Throws IllegalStateException, where NeoForge throws NullPointerException for an unbound
    // entry.
    if (!registry.containsKey(key.location())) throw new IllegalStateException("Registry entry not present: " + key.location());
    return (T) registry.get(key.location());
  }

  @Override
  public R value() { return get(); }
  public ResourceLocation getId() { return key.location(); }
}
