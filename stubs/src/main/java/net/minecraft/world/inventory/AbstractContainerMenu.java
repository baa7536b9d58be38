// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractContainerMenu {
  public final NonNullList<Slot> slots = NonNullList.create();
  private final NonNullList<ItemStack> lastSlots = NonNullList.create();
  private final List<DataSlot> dataSlots = new ArrayList<>();
  private final List<ContainerListener> containerListeners = new ArrayList<>();
  @Nullable
  private final MenuType<?> menuType;
  public final int containerId;
  private ItemStack carried = ItemStack.EMPTY;
  private int stateId;

  protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
    this.menuType = menuType;
    this.containerId = containerId;
  }

  public MenuType<?> getType() {
    if (menuType == null) {
      throw new UnsupportedOperationException("Unable to construct this menu by type");
    }
    return menuType;
  }

  protected static void checkContainerSize(Container container, int minSize) {
    int size = container.getContainerSize();
    if (size < minSize) {
      throw new IllegalArgumentException("Container size " + size + " is smaller than expected " + minSize);
    }
  }

  protected static void checkContainerDataCount(ContainerData data, int minCount) {
    if (data.getCount() < minCount) {
      throw new IllegalArgumentException("Container data count " + data.getCount() + " is smaller than expected " + minCount);
    }
  }

  protected Slot addSlot(Slot slot) {
    slot.index = slots.size();
    slots.add(slot);
    lastSlots.add(ItemStack.EMPTY);
    return slot;
  }

  protected DataSlot addDataSlot(DataSlot slot) {
    dataSlots.add(slot);
    return slot;
  }

  protected void addDataSlots(ContainerData data) {
    for (int i = 0; i < data.getCount(); i++) {
      addDataSlot(DataSlot.forContainer(data, i));
    }
  }

  public void addSlotListener(ContainerListener listener) {
    if (!containerListeners.contains(listener)) {
      containerListeners.add(listener);
      broadcastFullState();
    }
  }

  public void removeSlotListener(ContainerListener listener) {
    containerListeners.remove(listener);
  }

  public Slot getSlot(int index) {
    return slots.get(index);
  }

  public NonNullList<ItemStack> getItems() {
    NonNullList<ItemStack> items = NonNullList.create();
    for (Slot slot : slots) {
      items.add(slot.getItem());
    }
    return items;
  }

  public void setItem(int slotIndex, int stateId, ItemStack stack) {
    getSlot(slotIndex).set(stack);
    this.stateId = stateId;
  }

  public void setData(int id, int value) {
    dataSlots.get(id).set(value);
  }

  public int getStateId() {
    return stateId;
  }

  public int incrementStateId() {
    stateId = (stateId + 1) & 32767;
    return stateId;
  }

  public void broadcastChanges() {
    for (int i = 0; i < slots.size(); i++) {
      ItemStack current = slots.get(i).getItem();
      if (!ItemStack.matches(lastSlots.get(i), current)) {
        ItemStack copy = current.copy();
        lastSlots.set(i, copy);
        for (ContainerListener listener : containerListeners) {
          listener.slotChanged(this, i, copy);
        }
      }
    }
    for (int i = 0; i < dataSlots.size(); i++) {
      DataSlot data = dataSlots.get(i);
      if (data.checkAndClearUpdateFlag()) {
        for (ContainerListener listener : containerListeners) {
          listener.dataChanged(this, i, data.get());
        }
      }
    }
  }

  public void broadcastFullState() {
    for (int i = 0; i < slots.size(); i++) {
      ItemStack copy = slots.get(i).getItem().copy();
      lastSlots.set(i, copy);
      for (ContainerListener listener : containerListeners) {
        listener.slotChanged(this, i, copy);
      }
    }
    for (int i = 0; i < dataSlots.size(); i++) {
      DataSlot data = dataSlots.get(i);
      data.checkAndClearUpdateFlag();
      for (ContainerListener listener : containerListeners) {
        listener.dataChanged(this, i, data.get());
      }
    }
  }

  public abstract ItemStack quickMoveStack(Player player, int index);

  public abstract boolean stillValid(Player player);

  public ItemStack getCarried() {
    return carried;
  }

  public void setCarried(ItemStack carried) {
    this.carried = carried;
  }

  public void clicked(int slotId, int button, ClickType clickType, Player player) {
    if (clickType != ClickType.QUICK_MOVE || slotId < 0 || !slots.get(slotId).mayPickup(player)) {
      return;
    }
    Slot slot = slots.get(slotId);
    ItemStack moved = quickMoveStack(player, slotId);
    while (!moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved)) {
      moved = quickMoveStack(player, slotId);
    }
  }

  public void removed(Player player) {
    if (!carried.isEmpty()) {
      if (player.isAlive() && !player.isRemoved()) {
        player.getInventory().placeItemBackInInventory(carried);
      } else {
        player.drop(carried, false);
      }
      carried = ItemStack.EMPTY;
    }
  }

  public void slotsChanged(Container container) {
    broadcastChanges();
  }

  protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
    boolean moved = false;
    int i = reverse ? end - 1 : start;
    if (stack.isStackable()) {
      while (!stack.isEmpty() && (reverse ? i >= start : i < end)) {
        Slot slot = slots.get(i);
        ItemStack target = slot.getItem();
        if (!target.isEmpty() && ItemStack.isSameItemSameComponents(stack, target)) {
          int total = target.getCount() + stack.getCount();
          int max = slot.getMaxStackSize(target);
          if (total <= max) {
            stack.setCount(0);
            target.setCount(total);
            slot.setChanged();
            moved = true;
          } else if (target.getCount() < max) {
            stack.shrink(max - target.getCount());
            target.setCount(max);
            slot.setChanged();
            moved = true;
          }
        }
        i += reverse ? -1 : 1;
      }
    }
    if (!stack.isEmpty()) {
      i = reverse ? end - 1 : start;
      while (reverse ? i >= start : i < end) {
        Slot slot = slots.get(i);
        ItemStack target = slot.getItem();
        if (target.isEmpty() && slot.mayPlace(stack)) {
          int max = slot.getMaxStackSize(stack);
          slot.setByPlayer(stack.split(Math.min(stack.getCount(), max)));
          slot.setChanged();
          moved = true;
          break;
        }
        i += reverse ? -1 : 1;
      }
    }
    return moved;
  }
}
