// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface Container {
  int getContainerSize();

  boolean isEmpty();

  ItemStack getItem(int slot);

  ItemStack removeItem(int slot, int amount);

  ItemStack removeItemNoUpdate(int slot);

  void setItem(int slot, ItemStack stack);

  default int getMaxStackSize() {
    return 99;
  }

  void setChanged();

  boolean stillValid(Player player);

  default void startOpen(Player player) {
  }

  default void stopOpen(Player player) {
  }

  default boolean canPlaceItem(int slot, ItemStack stack) {
    return true;
  }

  void clearContent();
}
