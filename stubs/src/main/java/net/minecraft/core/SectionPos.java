// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.core;

public class SectionPos {
    public static int blockToSectionCoord(int block) { return block >> 4; }
}
