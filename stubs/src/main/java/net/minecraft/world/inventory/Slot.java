// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
  private final int slot;
  public final Container container;
  public final int x;
  public final int y;

  public Slot(Container container, int slot, int x, int y) {
    this.container = container;
    this.slot = slot;
    this.x = x;
    this.y = y;
  }

  public ItemStack getItem() {
    return container.getItem(slot);
  }

  public boolean hasItem() {
    return !getItem().isEmpty();
  }

  public void set(ItemStack stack) {
    container.setItem(slot, stack);
    setChanged();
  }

  public void setChanged() {
    container.setChanged();
  }

  /**
   * Asks the container's canPlaceItem in this stub, unlike Minecraft's Slot, which always returns
   * true.
   */
  public boolean mayPlace(ItemStack stack) {
    return container.canPlaceItem(slot, stack);
  }

  public int getMaxStackSize(ItemStack stack) {
    return Math.min(container.getMaxStackSize(), stack.getMaxStackSize());
  }

  public void onTake(Player player, ItemStack stack) {
    setChanged();
  }
}
