// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class ItemNameBlockItem extends BlockItem {
  public ItemNameBlockItem(Block block, Properties properties) {
    super(block, properties);
  }

  @Override
  public String getDescriptionId() {
    return getOrCreateItemDescriptionId();
  }
}
