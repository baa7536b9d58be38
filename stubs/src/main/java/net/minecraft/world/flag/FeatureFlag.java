// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.world.flag;

import net.minecraft.resources.ResourceLocation;

public record FeatureFlag(ResourceLocation name) {
}
