// Stand-in for Minecraft.
package net.minecraft.world.flag;

import net.minecraft.resources.ResourceLocation;

public record FeatureFlag(ResourceLocation name) {
}
