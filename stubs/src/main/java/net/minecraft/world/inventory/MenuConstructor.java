// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface MenuConstructor {
    @Nullable
    AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player);
}
