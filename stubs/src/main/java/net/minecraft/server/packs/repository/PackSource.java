// Stand-in for Minecraft.
package net.minecraft.server.packs.repository;

public enum PackSource {
  DEFAULT, BUILT_IN, FEATURE, WORLD, SERVER
}
