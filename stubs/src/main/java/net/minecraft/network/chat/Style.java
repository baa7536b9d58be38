// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.resources.*;

public record Style(ResourceLocation font) {
  public static final Style EMPTY = new Style(ResourceLocation.withDefaultNamespace("default"));

  public ResourceLocation getFont() { return font; }
  public Style withFont(ResourceLocation f) { return new Style(f); }
}
