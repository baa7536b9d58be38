// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class InventoryMenu extends AbstractContainerMenu {
  public final boolean active;
  private final Player owner;

  public InventoryMenu(Inventory inventory, boolean active, Player owner) {
    super(null, 0);
    this.active = active;
    this.owner = owner;
    for (int i = 0; i < 4; i++) {
      addSlot(new Slot(inventory, 39 - i, 8, 8 + i * 18));
    }
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 9; col++) {
        addSlot(new Slot(inventory, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
      }
    }
    for (int col = 0; col < 9; col++) {
      addSlot(new Slot(inventory, col, 8 + col * 18, 142));
    }
    addSlot(new Slot(inventory, 40, 77, 62));
  }

  @Override
  public boolean stillValid(Player player) {
    return true;
  }

  @Override
  public ItemStack quickMoveStack(Player player, int index) {
    Slot slot = slots.get(index);
    if (!slot.hasItem()) {
      return ItemStack.EMPTY;
    }
    ItemStack stack = slot.getItem();
    ItemStack original = stack.copy();
    boolean moved;
    if (index >= 4 && index < 31) {
      moved = moveItemStackTo(stack, 31, 40, false);
    } else if (index >= 31 && index < 40) {
      moved = moveItemStackTo(stack, 4, 31, false);
    } else {
      moved = moveItemStackTo(stack, 4, 40, false);
    }
    if (!moved) {
      return ItemStack.EMPTY;
    }
    if (stack.isEmpty()) {
      slot.setByPlayer(ItemStack.EMPTY);
    } else {
      slot.setChanged();
    }
    slot.onTake(player, stack);
    return original;
  }
}
