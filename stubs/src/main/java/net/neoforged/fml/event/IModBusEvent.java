// Stand-in for NeoForge: plain replacement written from the mod's calls, not the real code.
package net.neoforged.fml.event;

/** Marks events that are posted on a mod's own bus. */
public interface IModBusEvent {
}
