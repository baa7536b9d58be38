// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

/** A data-driven enchantment: its name and highest level. */
public record Enchantment(Component description, int maxLevel) {
    public int getMaxLevel() {
        return maxLevel;
    }
}
