// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;

public class ItemUtils {
  /**
   * preventDuplicates is ignored here, unlike Minecraft.
   */
  public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled, boolean preventDuplicates) {
    empty.consume(1, player);
    if (empty.isEmpty()) {
      return filled;
    }
    if (!player.getInventory().add(filled)) {
      player.drop(filled, false);
    }
    return empty;
  }
}
