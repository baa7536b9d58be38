// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

/**
 * Positions the frame and draws slot items, but renderLabels is abstract where Minecraft's draws
 * both labels, render draws no tooltip, and renderTooltip shows any hovered filled slot whether or
 * not the cursor holds a stack.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
  protected int imageWidth = 176;
  protected int imageHeight = 166;
  protected int titleLabelX = 8;
  protected int titleLabelY = 6;
  protected int inventoryLabelX = 8;
  protected int inventoryLabelY = imageHeight - 94;
  protected final T menu;
  protected final Component playerInventoryTitle = Component.translatable("container.inventory");
  protected int leftPos;
  protected int topPos;

  public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
    super(title);
    this.menu = menu;
  }

  @Override
  protected void init() {
    leftPos = (width - imageWidth) / 2;
    topPos = (height - imageHeight) / 2;
  }

  @Override
  public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    super.render(guiGraphics, mouseX, mouseY, partialTick);
    guiGraphics.pose().pushPose();
    guiGraphics.pose().translate(leftPos, topPos, 0);
    for (Slot slot : menu.slots) {
      guiGraphics.renderItem(slot.getItem(), slot.x, slot.y);
    }
    renderLabels(guiGraphics, mouseX, mouseY);
    guiGraphics.pose().popPose();
  }

  @Override
  public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    super.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
    renderBg(guiGraphics, partialTick, mouseX, mouseY);
  }

  protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

  // Abstract here: the only screen draws its own labels.
  protected abstract void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY);

  // The tooltip of the item in the slot under the mouse.
  protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    for (Slot slot : menu.slots) {
      int x = mouseX - leftPos - slot.x;
      int y = mouseY - topPos - slot.y;
      if (slot.hasItem() && x >= -1 && x < 17 && y >= -1 && y < 17) {
        guiGraphics.renderTooltip(font, slot.getItem(), mouseX, mouseY);
      }
    }
  }
}
