// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandlerModifiable {
  protected NonNullList<ItemStack> stacks;

  public ItemStackHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }
  @Override
  public int getSlots() { return stacks.size(); }
  @Override
  public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

  @Override
  public void setStackInSlot(int slot, ItemStack stack) {
    stacks.set(slot, stack);
    onContentsChanged(slot);
  }

  @Override
  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return ItemHandlerHelper.insertIntoSlot(this, slot, stack, simulate); }

  /**
   * Unlike NeoForge, this does not cap amount at the item's max stack size.
   */
  @Override
  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack current = stacks.get(slot);
    int taken = Math.min(amount, current.getCount());
    if (taken <= 0) {
      return ItemStack.EMPTY;
    }
    if (!simulate) {
      setStackInSlot(slot, current.copyWithCount(current.getCount() - taken));
    }
    return current.copyWithCount(taken);
  }

  @Override
  public int getSlotLimit(int slot) { return 99; }
  @Override
  public boolean isItemValid(int slot, ItemStack stack) { return true; }

  public CompoundTag serializeNBT(HolderLookup.Provider provider) {
    ListTag items = new ListTag();
    for (int i = 0; i < stacks.size(); i++) {
      if (!stacks.get(i).isEmpty()) {
        CompoundTag item = new CompoundTag();
        item.putInt("Slot", i);
        items.add(stacks.get(i).save(provider, item));
      }
    }
    CompoundTag tag = new CompoundTag();
    tag.put("Items", items);
    tag.putInt("Size", stacks.size());
    return tag;
  }

  /**
   * A missing Size gives zero slots and an out-of-range Slot throws, where NeoForge keeps the
   * current size and skips such entries.
   */
  public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
    stacks = NonNullList.withSize(tag.getInt("Size"), ItemStack.EMPTY);
    ListTag items = tag.getList("Items", Tag.TAG_COMPOUND);
    for (int i = 0; i < items.size(); i++) {
      CompoundTag item = items.getCompound(i);
      stacks.set(item.getInt("Slot"), ItemStack.parseOptional(provider, item));
    }
  }

  protected void onContentsChanged(int slot) {
  }
}
