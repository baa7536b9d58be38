// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import net.neoforged.fml.config.*;

public class ModConfigSpec implements IConfigSpec {
  public static class Builder {
    /**
     * Builds an empty spec; this Builder defines no values.
     */
    public ModConfigSpec build() {
      return new ModConfigSpec();
    }
  }
}
