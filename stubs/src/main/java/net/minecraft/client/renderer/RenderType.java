// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

/**
 * Each type here holds only a name and format.
 */
public record RenderType(String name, VertexFormat format) {
  private static final RenderType GUI = new RenderType("gui", DefaultVertexFormat.POSITION_COLOR);
  private static final RenderType CUTOUT = new RenderType("cutout", DefaultVertexFormat.BLOCK);
  private static final RenderType ENTITY_GLINT = new RenderType("entity_glint", DefaultVertexFormat.POSITION_TEX);

  public static RenderType gui() { return GUI; }
  public static RenderType cutout() { return CUTOUT; }
  public static RenderType entityGlint() { return ENTITY_GLINT; }
}
