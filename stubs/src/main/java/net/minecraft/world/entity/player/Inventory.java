// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
  public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
  public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
  public int selected;
  public final Player player;

  public Inventory(Player player) {
    this.player = player;
  }

  public ItemStack getSelected() {
    return items.get(selected);
  }

  public boolean add(ItemStack stack) {
    // Stacks merge only into the 36 main slots, in list order, unlike Minecraft, which tries the
    // selected slot and the offhand first.
    for (ItemStack existing : items) {
      if (!stack.isEmpty() && existing.isStackable() && ItemStack.isSameItemSameComponents(existing, stack)) {
        int moved = Math.min(stack.getCount(), existing.getMaxStackSize() - existing.getCount());
        existing.grow(moved);
        stack.shrink(moved);
      }
    }
    for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
      if (items.get(i).isEmpty()) {
        items.set(i, stack.split(stack.getMaxStackSize()));
      }
    }
    if (player.hasInfiniteMaterials()) {
      stack.setCount(0);
    }
    return stack.isEmpty();
  }

  private NonNullList<ItemStack> listFor(int slot) {
    return slot < items.size() ? items : offhand;
  }

  private int indexIn(int slot) {
    return slot < items.size() ? slot : slot - items.size();
  }

  @Override
  public int getContainerSize() {
    // The size is 37 here, with no armor slots, so the offhand is index 36 rather than 40 as in
    // Minecraft.
    return items.size() + offhand.size();
  }

  @Override
  public boolean isEmpty() {
    return items.stream().allMatch(ItemStack::isEmpty) && offhand.get(0).isEmpty();
  }

  @Override
  public ItemStack getItem(int slot) {
    return listFor(slot).get(indexIn(slot));
  }

  @Override
  public ItemStack removeItem(int slot, int amount) {
    return getItem(slot).split(amount);
  }

  @Override
  public ItemStack removeItemNoUpdate(int slot) {
    return listFor(slot).set(indexIn(slot), ItemStack.EMPTY);
  }

  @Override
  public void setItem(int slot, ItemStack stack) {
    listFor(slot).set(indexIn(slot), stack);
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
    offhand.set(0, ItemStack.EMPTY);
  }
}
