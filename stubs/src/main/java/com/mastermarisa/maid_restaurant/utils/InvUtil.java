// Stand-in for Maid Restaurant.
package com.mastermarisa.maid_restaurant.utils;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.items.*;

import java.util.*;

public final class InvUtil {
  public static void getItemToMaid(EntityMaid maid, ItemStack stack) {
    IItemHandler inv = maid.getAvailableInv(false);
    ItemStack rest = stack.copy();
    for (int i = 0; i < inv.getSlots() && !rest.isEmpty(); i++) {
      rest = inv.insertItem(i, rest, false);
    }
    if (!rest.isEmpty()) {
      maid.level().addFreshEntity(new ItemEntity(maid.level(), maid.getX(), maid.getY(), maid.getZ(), rest));
    }
  }

  public static List<ItemStack> extractFull(IItemHandler inv, int count, Ingredient ingredient, boolean simulate) {
    int available = 0;
    for (int i = 0; i < inv.getSlots(); i++) {
      ItemStack slot = inv.getStackInSlot(i);
      if (!slot.isEmpty() && ingredient.test(slot)) {
        available += slot.getCount();
      }
    }
    List<ItemStack> out = new ArrayList<>();
    if (count <= 0 || available < count) {
      return out;
    }
    int left = count;
    for (int i = 0; i < inv.getSlots() && left > 0; i++) {
      ItemStack slot = inv.getStackInSlot(i);
      if (!slot.isEmpty() && ingredient.test(slot)) {
        ItemStack got = inv.extractItem(i, Math.min(left, slot.getCount()), simulate);
        left -= got.getCount();
        out.add(got);
      }
    }
    return out;
  }
}
