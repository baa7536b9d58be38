// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

/** A pack offered to the player: where it lies, its title, whether it is forced on, where it sits. */
public record Pack(ResourceLocation location, PackType type, Component title, PackSource source, boolean required, Position position) {
    public enum Position {
        TOP, BOTTOM
    }
}
