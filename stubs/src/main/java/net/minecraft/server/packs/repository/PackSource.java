// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.server.packs.repository;

public enum PackSource {
    DEFAULT, BUILT_IN, FEATURE, WORLD, SERVER
}
