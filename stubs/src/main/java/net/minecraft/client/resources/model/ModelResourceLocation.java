// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import net.minecraft.resources.*;

public record ModelResourceLocation(ResourceLocation id, String variant) {
  public static ModelResourceLocation inventory(ResourceLocation id) { return new ModelResourceLocation(id, "inventory"); }
}
