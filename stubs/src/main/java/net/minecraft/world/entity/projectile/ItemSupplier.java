// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

/** An entity drawn as an item. */
public interface ItemSupplier {
    ItemStack getItem();
}
