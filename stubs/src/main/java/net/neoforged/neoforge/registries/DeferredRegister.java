// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> registryKey;
  private final String namespace;
  private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
  private boolean registered;

  protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
    this.registryKey = registryKey;
    this.namespace = namespace;
  }

  public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
    return new DeferredRegister<>(registryKey, namespace);
  }

  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    return register(name, id -> supplier.get());
  }

  public <I extends T> DeferredHolder<T, I> register(String name, Function<ResourceLocation, ? extends I> factory) {
    if (registered) {
      throw new IllegalStateException("Cannot register new entries after the register was attached: " + name);
    }
    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
    DeferredHolder<T, I> holder = createHolder(registryKey, id);
    if (entries.putIfAbsent(holder, () -> factory.apply(id)) != null) {
      throw new IllegalArgumentException("Duplicate registration " + name);
    }
    return holder;
  }

  protected <I extends T> DeferredHolder<T, I> createHolder(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation id) {
    return DeferredHolder.create(registryKey, id);
  }

  public void register(IEventBus bus) {
    if (registered) {
      throw new IllegalStateException("Cannot attach a register twice");
    }
    registered = true;
    bus.addListener(RegisterEvent.class, this::addEntries);
  }

  @SuppressWarnings("unchecked")
  private void addEntries(RegisterEvent event) {
    if (!event.getRegistryKey().equals(registryKey)) {
      return;
    }
    MappedRegistry<T> registry = (MappedRegistry<T>) BuiltInRegistries.byKey(registryKey);
    entries.forEach((holder, supplier) -> {
      T value = supplier.get();
      registry.register(holder.getId(), value);
      ((DeferredHolder<T, T>) holder).bind(value);
    });
  }

  public Collection<DeferredHolder<T, ? extends T>> getEntries() {
    return Collections.unmodifiableSet(entries.keySet());
  }
}
