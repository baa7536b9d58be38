// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

public record VertexFormat(String name) {
  public enum Mode {
    TRIANGLES, QUADS
  }
}
