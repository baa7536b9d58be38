// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

public class RenderType {
  private static final RenderType GUI = new RenderType("gui", DefaultVertexFormat.POSITION_COLOR);
  private static final RenderType CUTOUT = new RenderType("cutout", DefaultVertexFormat.BLOCK);
  private static final RenderType ENTITY_GLINT = new RenderType("entity_glint", DefaultVertexFormat.POSITION_TEX);
  private final String name;
  private final VertexFormat format;

  private RenderType(String name, VertexFormat format) {
    this.name = name;
    this.format = format;
  }

  public static RenderType gui() {
    return GUI;
  }

  public static RenderType cutout() {
    return CUTOUT;
  }

  public static RenderType entityGlint() {
    return ENTITY_GLINT;
  }

  public VertexFormat format() {
    return format;
  }

  @Override
  public String toString() {
    return name;
  }
}
