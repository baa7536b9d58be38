// Stand-in for NeoForge: plain replacement written from the mod's calls, not the real code.
package net.neoforged.neoforge.common;

import net.neoforged.fml.config.IConfigSpec;

/** A config layout; the stand-in keeps no config file. */
public class ModConfigSpec implements IConfigSpec {
    public static class Builder {
        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }
}
