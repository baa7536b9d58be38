// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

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
  protected Slot hoveredSlot;

  public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
    super(title);
    this.menu = menu;
  }

  public T getMenu() {
    return menu;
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
    guiGraphics.pose().translate(leftPos, topPos, 0.0F);
    hoveredSlot = null;
    for (Slot slot : menu.slots) {
      guiGraphics.renderItem(slot.getItem(), slot.x, slot.y);
      int x = mouseX - leftPos - slot.x, y = mouseY - topPos - slot.y;
      if (x >= -1 && x < 17 && y >= -1 && y < 17) {
        hoveredSlot = slot;
      }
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

  protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    guiGraphics.drawString(font, title, titleLabelX, titleLabelY, 0x404040, false);
    guiGraphics.drawString(font, playerInventoryTitle, inventoryLabelX, inventoryLabelY, 0x404040, false);
  }

  protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    if (hoveredSlot != null && hoveredSlot.hasItem()) {
      guiGraphics.renderTooltip(font, hoveredSlot.getItem(), mouseX, mouseY);
    }
  }
}
