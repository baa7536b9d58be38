// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.item.*;

public interface ContainerListener {
  void slotChanged(AbstractContainerMenu menu, int slotIndex, ItemStack stack);

  void dataChanged(AbstractContainerMenu menu, int dataSlotIndex, int value);
}
