// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<O, T> {
    void encode(O buffer, T value);
}
