// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
  private final NonNullList<ItemStack> items;

  public SimpleContainer(int size) {
    this.items = NonNullList.withSize(size, ItemStack.EMPTY);
  }

  public SimpleContainer(ItemStack... items) {
    this.items = NonNullList.of(ItemStack.EMPTY, items);
  }

  @Override
  public int getContainerSize() {
    return items.size();
  }

  @Override
  public boolean isEmpty() {
    return items.stream().allMatch(ItemStack::isEmpty);
  }

  @Override
  public ItemStack getItem(int slot) {
    return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY;
  }

  @Override
  public ItemStack removeItem(int slot, int amount) {
    ItemStack taken = ContainerHelper.removeItem(items, slot, amount);
    if (!taken.isEmpty()) {
      setChanged();
    }
    return taken;
  }

  @Override
  public ItemStack removeItemNoUpdate(int slot) {
    return ContainerHelper.takeItem(items, slot);
  }

  @Override
  public void setItem(int slot, ItemStack stack) {
    items.set(slot, stack);
    if (!stack.isEmpty() && stack.getCount() > getMaxStackSize(stack)) {
      stack.setCount(getMaxStackSize(stack));
    }
    setChanged();
  }

  public NonNullList<ItemStack> getItems() {
    return items;
  }

  @Override
  public void setChanged() {
  }

  @Override
  public boolean stillValid(Player player) {
    return true;
  }

  @Override
  public void clearContent() {
    items.replaceAll(s -> ItemStack.EMPTY);
    setChanged();
  }

  @Override
  public String toString() {
    return items.stream().filter(s -> !s.isEmpty()).toList().toString();
  }
}
