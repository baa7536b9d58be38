// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ContainerHelper {
  public static ItemStack removeItem(List<ItemStack> stacks, int slot, int amount) {
    // Unlike Minecraft, an empty stack in the slot is not checked before splitting.
    return slot >= 0 && slot < stacks.size() && amount > 0 ? stacks.get(slot).split(amount) : ItemStack.EMPTY;
  }

  public static ItemStack takeItem(List<ItemStack> stacks, int slot) {
    return slot >= 0 && slot < stacks.size() ? stacks.set(slot, ItemStack.EMPTY) : ItemStack.EMPTY;
  }

  public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
    ListTag list = new ListTag();
    for (int i = 0; i < items.size(); i++) {
      if (!items.get(i).isEmpty()) {
        CompoundTag slot = new CompoundTag();
        slot.putByte("Slot", (byte) i);
        list.add(items.get(i).save(registries, slot));
      }
    }
    tag.put("Items", list);
    return tag;
  }

  public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
    ListTag list = tag.getList("Items", Tag.TAG_COMPOUND);
    for (int i = 0; i < list.size(); i++) {
      CompoundTag slotTag = list.getCompound(i);
      int slot = slotTag.getByte("Slot") & 255;
      if (slot < items.size()) {
        items.set(slot, ItemStack.parse(registries, slotTag).orElse(ItemStack.EMPTY));
      }
    }
  }
}
