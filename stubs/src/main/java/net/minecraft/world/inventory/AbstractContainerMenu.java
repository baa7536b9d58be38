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
  private final List<DataSlot> dataSlots = new ArrayList<>();
  public final int containerId;

  protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
    this.containerId = containerId;
  }

  protected static void checkContainerSize(Container container, int minSize) {
    if (container.getContainerSize() < minSize) {
      throw new IllegalArgumentException("Container size " + container.getContainerSize() + " is smaller than expected " + minSize);
    }
  }

  protected Slot addSlot(Slot slot) {
    slots.add(slot);
    return slot;
  }

  protected DataSlot addDataSlot(DataSlot slot) {
    dataSlots.add(slot);
    return slot;
  }

  public abstract ItemStack quickMoveStack(Player player, int index);

  public abstract boolean stillValid(Player player);

  public void clicked(int slotId, int button, ClickType clickType, Player player) {
    // Only shift-click quick moves are handled, unlike Minecraft, which also handles picking up,
    // placing and the other click types.
    if (clickType != ClickType.QUICK_MOVE || slotId < 0) {
      return;
    }
    Slot slot = slots.get(slotId);
    ItemStack moved = quickMoveStack(player, slotId);
    while (!moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved)) {
      moved = quickMoveStack(player, slotId);
    }
  }

  /**
   * Closing does nothing here, unlike Minecraft, which gives any item held on the cursor back to
   * the player.
   */
  public void removed(Player player) {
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
        if (!slot.hasItem() && slot.mayPlace(stack)) {
          slot.set(stack.split(slot.getMaxStackSize(stack)));
          moved = true;
          break;
        }
        i += reverse ? -1 : 1;
      }
    }
    return moved;
  }
}
