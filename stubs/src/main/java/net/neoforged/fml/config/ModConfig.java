// Stand-in for NeoForge, written from the mod's calls.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER, STARTUP
    }
}
