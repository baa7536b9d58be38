// Stand-in for Maid Restaurant.
package com.mastermarisa.maid_restaurant.core.world;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.items.*;

public final class WorldContext {
  private final IItemHandler inventory;

  private WorldContext(EntityMaid maid) {
    this.inventory = maid.getAvailableInv(false);
  }

  public static WorldContext of(EntityMaid maid, ServerLevel level) {
    return new WorldContext(maid);
  }

  public int count(ItemStack stack) {
    int total = 0;
    for (int i = 0; i < inventory.getSlots(); i++) {
      ItemStack slot = inventory.getStackInSlot(i);
      if (!slot.isEmpty() && ItemStack.isSameItem(slot, stack)) {
        total += slot.getCount();
      }
    }
    return total;
  }
}
