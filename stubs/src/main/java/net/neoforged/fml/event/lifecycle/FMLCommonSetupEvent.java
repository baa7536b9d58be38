// Stand-in for NeoForge: plain replacement written from the mod's calls, not the real code.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
