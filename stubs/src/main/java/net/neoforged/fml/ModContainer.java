// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.*;

public class ModContainer {
  public final Map<ModConfig.Type, IConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

  public void registerConfig(ModConfig.Type type, IConfigSpec spec) { configs.put(type, spec); }
}
