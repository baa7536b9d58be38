// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import org.joml.Vector3f;

// Records each call with its screen position (through the pose).
public class GuiGraphics {
  public final List<String> calls = new ArrayList<>();
  private final PoseStack pose = new PoseStack();
  private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

  public PoseStack pose() { return pose; }
  public MultiBufferSource.BufferSource bufferSource() { return bufferSource; }

  private String at(float x, float y) {
    Vector3f v = pose.last().pose().transformPosition(x, y, 0, new Vector3f());
    return Math.round(v.x) + " " + Math.round(v.y);
  }

  public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    blit(texture, x, y, (float) u, (float) v, width, height, 256, 256);
  }

  public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    calls.add("blit " + texture + " " + at(x, y) + " " + (int) u + " " + (int) v + " " + width + " " + height);
  }

  public void fill(int x0, int y0, int x1, int y1, int color) {
    // Corners are recorded in the order given; Minecraft swaps them so either order fills the same
    // rectangle.
    calls.add("fill " + at(x0, y0) + " " + at(x1, y1) + " " + Integer.toHexString(color));
  }

  public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
    calls.add("drawString " + text.getString() + " " + at(x, y) + " " + Integer.toHexString(color));
    return font.drawInBatch(text.getVisualOrderText(), x, y, color, shadow, pose.last().pose(), bufferSource,
        Font.DisplayMode.NORMAL, 0, LightTexture.FULL_BRIGHT);
  }

  public void drawCenteredString(Font font, Component text, int centerX, int y, int color) {
    drawString(font, text, centerX - font.width(text.getVisualOrderText()) / 2, y, color, true);
  }

  public void renderItem(ItemStack stack, int x, int y) {
    if (!stack.isEmpty()) {
      calls.add("item " + stack + " " + at(x, y));
    }
  }

  public void renderTooltip(Font font, ItemStack stack, int x, int y) {
    // Records only the hover name; Minecraft shows the stack's full tooltip lines.
    calls.add("tooltip " + stack.getHoverName().getString() + " " + at(x, y));
  }
}
