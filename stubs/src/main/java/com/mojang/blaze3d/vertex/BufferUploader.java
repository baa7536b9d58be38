// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.*;
import java.util.*;
import net.minecraft.resources.*;

public final class BufferUploader {
  public record Draw(String shader, ResourceLocation texture, MeshData mesh) {
  }

  public static final List<Draw> DRAWN = new ArrayList<>();

  /**
   * Only records the draw; Minecraft uploads and renders the mesh.
   */
  public static void drawWithShader(MeshData mesh) { DRAWN.add(new Draw(RenderSystem.getShader().name(), RenderSystem.getShaderTexture(0), mesh)); }
}
