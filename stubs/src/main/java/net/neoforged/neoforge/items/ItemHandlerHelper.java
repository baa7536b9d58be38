// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ItemHandlerHelper {
  public static void giveItemToPlayer(Player player, ItemStack stack) {
    ItemStack rest = stack.copy();
    player.getInventory().add(rest);
    if (!rest.isEmpty()) {
      player.drop(rest, false);
    }
  }

  // Shared by ItemStackHandler and InvWrapper: fills the slot up to its limit with the same item; returns what did not fit.
  public static ItemStack insertIntoSlot(IItemHandlerModifiable handler, int slot, ItemStack stack, boolean simulate) {
    ItemStack current = handler.getStackInSlot(slot);
    int room = Math.min(handler.getSlotLimit(slot), stack.getMaxStackSize()) - current.getCount();
    if (stack.isEmpty() || room <= 0 || !handler.isItemValid(slot, stack) || !current.isEmpty() && !ItemStack.isSameItemSameComponents(current, stack)) {
      return stack;
    }
    int moved = Math.min(room, stack.getCount());
    if (!simulate) {
      handler.setStackInSlot(slot, stack.copyWithCount(current.getCount() + moved));
    }
    return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
  }
}
