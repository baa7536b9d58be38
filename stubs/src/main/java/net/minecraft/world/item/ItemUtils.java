// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;

public class ItemUtils {
    /** Swaps one of the held items for the filled one; the rest stay and the filled one goes to the inventory. */
    public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled, boolean preventDuplicates) {
        boolean creative = player.hasInfiniteMaterials();
        if (preventDuplicates && creative) {
            if (!player.getInventory().contains(filled)) {
                player.getInventory().add(filled);
            }
            return empty;
        }
        empty.consume(1, player);
        if (empty.isEmpty()) {
            return filled;
        }
        if (!player.getInventory().add(filled)) {
            player.drop(filled, false);
        }
        return empty;
    }

    public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled) {
        return createFilledResult(empty, player, filled, true);
    }
}
