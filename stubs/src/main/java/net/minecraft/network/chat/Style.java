// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.resources.*;

public record Style(Integer color, Boolean bold, Boolean italic, ResourceLocation font) {
  public static final ResourceLocation DEFAULT_FONT = ResourceLocation.withDefaultNamespace("default");
  public static final Style EMPTY = new Style(null, null, null, null);

  public ResourceLocation getFont() { return font != null ? font : DEFAULT_FONT; }
  public Style withFont(ResourceLocation f) { return new Style(color, bold, italic, f); }
  public boolean isEmpty() { return this.equals(EMPTY); }

  public Style applyTo(Style parent) {
    return new Style(color != null ? color : parent.color, bold != null ? bold : parent.bold,
        italic != null ? italic : parent.italic, font != null ? font : parent.font);
  }
}
