// Stand-in for Maid Restaurant.
package com.mastermarisa.maid_restaurant.core.world;

import net.minecraft.world.item.*;

public record CountedItem(ItemStack item, int count) {
  public static CountedItem of(ItemStack stack) {
    return new CountedItem(stack.copyWithCount(1), stack.getCount());
  }
}
