// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.entity;

public enum MoverType {
    SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER
}
