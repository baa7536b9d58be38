// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
  protected final Component title;
  public int width;
  public int height;
  protected Minecraft minecraft;
  protected Font font;

  protected Screen(Component title) {
    this.title = title;
  }

  public final void init(Minecraft minecraft, int width, int height) {
    this.minecraft = minecraft;
    this.font = minecraft.font;
    this.width = width;
    this.height = height;
    init();
  }

  protected void init() { }

  public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { renderBackground(guiGraphics, mouseX, mouseY, partialTick); }
  /**
   * A single flat fill; Minecraft draws a gradient from 0xC0101010 to 0xD0101010 when in a level.
   */
  public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { guiGraphics.fill(0, 0, width, height, 0xC0101010); }

  // 256 is Escape.
  public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
    if (keyCode == 256) {
      onClose();
      return true;
    }
    return false;
  }

  public boolean charTyped(char c, int modifiers) { return false; }
  public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
  public void onClose() { minecraft.setScreen(null); }
}
