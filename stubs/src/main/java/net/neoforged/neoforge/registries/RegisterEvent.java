// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

/**
 * Carries only the registry key; NeoForge's event also offers register and getRegistry.
 */
public class RegisterEvent extends Event implements IModBusEvent {
  private final ResourceKey<? extends Registry<?>> registryKey;

  public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
    this.registryKey = registryKey;
  }

  public ResourceKey<? extends Registry<?>> getRegistryKey() {
    return registryKey;
  }
}
