// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandlerModifiable {
  protected NonNullList<ItemStack> stacks;

  public ItemStackHandler(int size) {
    stacks = NonNullList.withSize(size, ItemStack.EMPTY);
  }

  @Override
  public int getSlots() {
    return stacks.size();
  }

  @Override
  public ItemStack getStackInSlot(int slot) {
    return stacks.get(slot);
  }

  @Override
  public void setStackInSlot(int slot, ItemStack stack) {
    stacks.set(slot, stack);
    onContentsChanged(slot);
  }

  @Override
  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    if (stack.isEmpty() || !isItemValid(slot, stack)) {
      return stack;
    }
    ItemStack current = stacks.get(slot);
    if (!current.isEmpty() && !ItemStack.isSameItemSameComponents(current, stack)) {
      return stack;
    }
    int room = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - current.getCount();
    if (room <= 0) {
      return stack;
    }
    int moved = Math.min(room, stack.getCount());
    if (!simulate) {
      stacks.set(slot, stack.copyWithCount(current.getCount() + moved));
      onContentsChanged(slot);
    }
    return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
  }

  @Override
  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack current = stacks.get(slot);
    if (amount <= 0 || current.isEmpty()) {
      return ItemStack.EMPTY;
    }
    int taken = Math.min(amount, current.getCount());
    if (!simulate) {
      stacks.set(slot, current.copyWithCount(current.getCount() - taken));
      onContentsChanged(slot);
    }
    return current.copyWithCount(taken);
  }

  @Override
  public int getSlotLimit(int slot) {
    return 99;
  }

  @Override
  public boolean isItemValid(int slot, ItemStack stack) {
    return true;
  }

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

  public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
    stacks = NonNullList.withSize(tag.contains("Size") ? tag.getInt("Size") : stacks.size(), ItemStack.EMPTY);
    ListTag items = tag.getList("Items", 10);
    for (int i = 0; i < items.size(); i++) {
      CompoundTag item = items.getCompound(i);
      int slot = item.getInt("Slot");
      if (slot >= 0 && slot < stacks.size()) {
        stacks.set(slot, ItemStack.parseOptional(provider, item));
      }
    }
  }

  protected void onContentsChanged(int slot) {
  }
}
