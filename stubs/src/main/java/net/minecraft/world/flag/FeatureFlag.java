// Stand-in for Minecraft.
package net.minecraft.world.flag;

import net.minecraft.resources.*;

public record FeatureFlag(ResourceLocation name) {
}
