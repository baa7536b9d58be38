// Stand-in for Maid Restaurant: plain replacement written from the mod's calls, not the real code.
package com.mastermarisa.maid_restaurant.core.world;

import net.minecraft.world.item.ItemStack;

/** An item kind with a count that may exceed a stack. */
public record CountedItem(ItemStack item, int count) {
    public static CountedItem of(ItemStack stack) {
        return new CountedItem(stack.copyWithCount(1), stack.getCount());
    }
}
