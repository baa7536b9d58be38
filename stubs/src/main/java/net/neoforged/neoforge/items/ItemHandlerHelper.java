// Stand-in for NeoForge.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ItemHandlerHelper {
  public static void giveItemToPlayer(Player player, ItemStack stack) {
    if (stack.isEmpty()) {
      return;
    }
    ItemStack rest = stack.copy();
    player.getInventory().add(rest);
    if (!rest.isEmpty()) {
      player.drop(rest, false);
    }
  }
}
