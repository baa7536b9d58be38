// Stand-in for Minecraft.
package com.mojang.blaze3d.systems;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public final class RenderSystem {
  /**
   * Each setter here appends a text line to this list; setShaderColor and the depth and blend
   * calls change no state, unlike Minecraft's GL calls.
   */
  public static final List<String> CALLS = new ArrayList<>();
  private static ShaderInstance shader;
  private static final ResourceLocation[] TEXTURES = new ResourceLocation[12];

  private RenderSystem() {
  }

  public static void setShader(Supplier<ShaderInstance> supplier) {
    shader = supplier.get();
    CALLS.add("setShader " + shader.name());
  }

  public static ShaderInstance getShader() { return shader; }
  public static ResourceLocation getShaderTexture(int unit) { return TEXTURES[unit]; }

  public static void setShaderTexture(int unit, ResourceLocation texture) {
    TEXTURES[unit] = texture;
    CALLS.add("setShaderTexture " + unit + " " + texture);
  }

  public static void setShaderColor(float r, float g, float b, float a) { CALLS.add("setShaderColor " + r + " " + g + " " + b + " " + a); }
  public static void enableDepthTest() { CALLS.add("enableDepthTest"); }
  public static void disableDepthTest() { CALLS.add("disableDepthTest"); }
  public static void enableBlend() { CALLS.add("enableBlend"); }
  public static void disableBlend() { CALLS.add("disableBlend"); }
}
