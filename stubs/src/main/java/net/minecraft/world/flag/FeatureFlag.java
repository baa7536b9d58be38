// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.flag;

import net.minecraft.resources.ResourceLocation;

public record FeatureFlag(ResourceLocation name) {
}
