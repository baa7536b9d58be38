// Stand-in for NeoForge.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;

public class InvWrapper implements IItemHandlerModifiable {
  private final Container inv;

  public InvWrapper(Container inv) { this.inv = inv; }
  @Override
  public int getSlots() { return inv.getContainerSize(); }
  @Override
  public ItemStack getStackInSlot(int slot) { return inv.getItem(slot); }
  @Override
  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return ItemHandlerHelper.insertIntoSlot(this, slot, stack, simulate); }

  @Override
  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack current = inv.getItem(slot);
    int taken = Math.min(amount, current.getCount());
    if (taken <= 0) {
      return ItemStack.EMPTY;
    }
    if (simulate) {
      return current.copyWithCount(taken);
    }
    ItemStack out = inv.removeItem(slot, taken);
    inv.setChanged();
    return out;
  }

  @Override
  public int getSlotLimit(int slot) { return inv.getMaxStackSize(); }
  @Override
  public boolean isItemValid(int slot, ItemStack stack) { return inv.canPlaceItem(slot, stack); }

  @Override
  public void setStackInSlot(int slot, ItemStack stack) {
    inv.setItem(slot, stack);
    inv.setChanged();
  }
}
