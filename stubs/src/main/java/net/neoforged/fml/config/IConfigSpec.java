// Stand-in for NeoForge: plain replacement written from the mod's calls, not the real code.
package net.neoforged.fml.config;

public interface IConfigSpec {
}
