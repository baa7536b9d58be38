// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** A block item named as an item (e.g. seeds), not after its block. */
public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public String getDescriptionId() {
        return getOrCreateItemDescriptionId();
    }
}
