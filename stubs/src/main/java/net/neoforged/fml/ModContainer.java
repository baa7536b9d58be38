// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.config.*;

public class ModContainer {
  private final String modId;
  private final IEventBus eventBus;
  public final Map<ModConfig.Type, IConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

  public ModContainer(String modId, IEventBus eventBus) {
    this.modId = modId;
    this.eventBus = eventBus;
  }

  public void registerConfig(ModConfig.Type type, IConfigSpec spec) {
    configs.put(type, spec);
  }
}
