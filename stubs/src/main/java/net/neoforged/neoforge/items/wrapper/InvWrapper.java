// Stand-in for NeoForge.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;

public class InvWrapper implements IItemHandlerModifiable {
  private final Container inv;

  public InvWrapper(Container inv) {
    this.inv = inv;
  }

  @Override
  public int getSlots() {
    return inv.getContainerSize();
  }

  @Override
  public ItemStack getStackInSlot(int slot) {
    return inv.getItem(slot);
  }

  @Override
  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    if (stack.isEmpty() || !inv.canPlaceItem(slot, stack)) {
      return stack;
    }
    ItemStack current = inv.getItem(slot);
    int limit = Math.min(getSlotLimit(slot), stack.getMaxStackSize());
    if (!current.isEmpty() && !ItemStack.isSameItemSameComponents(current, stack)) {
      return stack;
    }
    int room = limit - current.getCount();
    if (room <= 0) {
      return stack;
    }
    int moved = Math.min(room, stack.getCount());
    if (!simulate) {
      ItemStack placed = stack.copyWithCount(current.getCount() + moved);
      inv.setItem(slot, placed);
      inv.setChanged();
    }
    return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
  }

  @Override
  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack current = inv.getItem(slot);
    if (amount <= 0 || current.isEmpty()) {
      return ItemStack.EMPTY;
    }
    int taken = Math.min(amount, current.getCount());
    if (simulate) {
      return current.copyWithCount(taken);
    }
    ItemStack out = inv.removeItem(slot, taken);
    inv.setChanged();
    return out;
  }

  @Override
  public int getSlotLimit(int slot) {
    return inv.getMaxStackSize();
  }

  @Override
  public boolean isItemValid(int slot, ItemStack stack) {
    return inv.canPlaceItem(slot, stack);
  }

  @Override
  public void setStackInSlot(int slot, ItemStack stack) {
    inv.setItem(slot, stack);
  }
}
