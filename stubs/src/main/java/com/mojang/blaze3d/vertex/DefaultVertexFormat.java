// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

/**
 * Formats carry only a name, no elements.
 */
public class DefaultVertexFormat {
  public static final VertexFormat BLOCK = new VertexFormat("BLOCK");
  public static final VertexFormat POSITION_COLOR = new VertexFormat("POSITION_COLOR");
  public static final VertexFormat POSITION_TEX = new VertexFormat("POSITION_TEX");
  public static final VertexFormat POSITION_TEX_COLOR = new VertexFormat("POSITION_TEX_COLOR");
}
