// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.level.block;

// Marks blocks that hold water through their waterlogged property.
public interface SimpleWaterloggedBlock {
}
