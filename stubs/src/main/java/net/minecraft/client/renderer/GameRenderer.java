// Stand-in for Minecraft.
package net.minecraft.client.renderer;

/**
 * Shaders here are name-only records, never loaded.
 */
public class GameRenderer {
  private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
  private static final ShaderInstance POSITION_TEX_COLOR = new ShaderInstance("position_tex_color");

  public static ShaderInstance getPositionTexShader() { return POSITION_TEX; }
  public static ShaderInstance getPositionTexColorShader() { return POSITION_TEX_COLOR; }
}
