// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface MenuConstructor {
  @Nullable
  AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player);
}
