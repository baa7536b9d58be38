// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
  public static final int INVENTORY_SIZE = 36;
  private static final int SELECTION_SIZE = 9;
  public static final int SLOT_OFFHAND = 40;

  public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
  public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
  public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
  private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
  public int selected;
  public final Player player;

  public Inventory(Player player) {
    this.player = player;
  }

  public static boolean isHotbarSlot(int slot) {
    return slot >= 0 && slot < SELECTION_SIZE;
  }

  public ItemStack getSelected() {
    return isHotbarSlot(selected) ? items.get(selected) : ItemStack.EMPTY;
  }

  public int getFreeSlot() {
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).isEmpty()) {
        return i;
      }
    }
    return -1;
  }

  public int getSlotWithRemainingSpace(ItemStack stack) {
    if (hasRemainingSpaceForItem(getItem(selected), stack)) {
      return selected;
    }
    if (hasRemainingSpaceForItem(getItem(SLOT_OFFHAND), stack)) {
      return SLOT_OFFHAND;
    }
    for (int i = 0; i < items.size(); i++) {
      if (hasRemainingSpaceForItem(items.get(i), stack)) {
        return i;
      }
    }
    return -1;
  }

  private boolean hasRemainingSpaceForItem(ItemStack target, ItemStack stack) {
    return !target.isEmpty() && ItemStack.isSameItemSameComponents(target, stack) && target.isStackable()
        && target.getCount() < getMaxStackSize(target);
  }

  public boolean add(ItemStack stack) {
    return add(-1, stack);
  }

  public boolean add(int slot, ItemStack stack) {
    if (stack.isEmpty()) {
      return false;
    }
    if (stack.isDamaged() || !stack.isStackable()) {
      if (slot == -1) {
        slot = getFreeSlot();
      }
      if (slot < 0) {
        if (player.hasInfiniteMaterials()) {
          stack.setCount(0);
          return true;
        }
        return false;
      }
      setItem(slot, stack.copyAndClear());
      return true;
    }
    int before;
    do {
      before = stack.getCount();
      int target = slot == -1 ? getSlotWithRemainingSpace(stack) : slot;
      if (target == -1) {
        target = getFreeSlot();
      }
      if (target == -1) {
        break;
      }
      ItemStack existing = getItem(target);
      if (existing.isEmpty()) {
        int moved = Math.min(stack.getCount(), getMaxStackSize(stack));
        setItem(target, stack.split(moved));
      } else {
        int moved = Math.min(stack.getCount(), getMaxStackSize(existing) - existing.getCount());
        existing.grow(moved);
        stack.shrink(moved);
      }
    } while (!stack.isEmpty() && stack.getCount() < before);
    if (!stack.isEmpty() && player.hasInfiniteMaterials()) {
      stack.setCount(0);
    }
    return stack.isEmpty();
  }

  public void placeItemBackInInventory(ItemStack stack) {
    add(stack);
    if (!stack.isEmpty()) {
      player.drop(stack, false);
    }
  }

  public void removeItem(ItemStack stack) {
    for (NonNullList<ItemStack> list : compartments) {
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i) == stack) {
          list.set(i, ItemStack.EMPTY);
          return;
        }
      }
    }
  }

  public boolean contains(ItemStack stack) {
    for (NonNullList<ItemStack> list : compartments) {
      for (ItemStack s : list) {
        if (!s.isEmpty() && ItemStack.isSameItemSameComponents(s, stack)) {
          return true;
        }
      }
    }
    return false;
  }

  public void tick() {
    for (NonNullList<ItemStack> list : compartments) {
      for (int i = 0; i < list.size(); i++) {
        list.get(i).inventoryTick(player.level(), player, i, selected == i);
      }
    }
  }

  private NonNullList<ItemStack> listFor(int slot) {
    if (slot < INVENTORY_SIZE) {
      return items;
    }
    return slot < SLOT_OFFHAND ? armor : offhand;
  }

  private int indexIn(int slot) {
    if (slot < INVENTORY_SIZE) {
      return slot;
    }
    return slot < SLOT_OFFHAND ? slot - INVENTORY_SIZE : slot - SLOT_OFFHAND;
  }

  @Override
  public int getContainerSize() {
    return items.size() + armor.size() + offhand.size();
  }

  @Override
  public boolean isEmpty() {
    for (NonNullList<ItemStack> list : compartments) {
      for (ItemStack s : list) {
        if (!s.isEmpty()) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public ItemStack getItem(int slot) {
    if (slot < 0 || slot >= getContainerSize()) {
      return ItemStack.EMPTY;
    }
    return listFor(slot).get(indexIn(slot));
  }

  @Override
  public ItemStack removeItem(int slot, int amount) {
    ItemStack stack = getItem(slot);
    if (stack.isEmpty() || amount <= 0) {
      return ItemStack.EMPTY;
    }
    ItemStack taken = stack.split(amount);
    if (stack.isEmpty()) {
      setItem(slot, ItemStack.EMPTY);
    }
    return taken;
  }

  @Override
  public ItemStack removeItemNoUpdate(int slot) {
    ItemStack stack = getItem(slot);
    if (slot >= 0 && slot < getContainerSize()) {
      listFor(slot).set(indexIn(slot), ItemStack.EMPTY);
    }
    return stack;
  }

  @Override
  public void setItem(int slot, ItemStack stack) {
    if (slot >= 0 && slot < getContainerSize()) {
      listFor(slot).set(indexIn(slot), stack);
    }
  }

  @Override
  public void setChanged() {
  }

  @Override
  public boolean stillValid(Player player) {
    return this.player.isAlive();
  }

  @Override
  public void clearContent() {
    for (NonNullList<ItemStack> list : compartments) {
      list.clear();
    }
  }
}
