// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES, SERVER_DATA
}
