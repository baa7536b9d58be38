// Stand-in for NeoForge: plain replacement written from the mod's calls, not the real code.
package net.neoforged.neoforge.capabilities;

@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
    T getCapability(O object, C context);
}
