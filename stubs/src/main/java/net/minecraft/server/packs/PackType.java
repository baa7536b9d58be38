// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.server.packs;

public enum PackType {
    CLIENT_RESOURCES, SERVER_DATA
}
