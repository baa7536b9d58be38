// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BedItem extends BlockItem {
  public BedItem(Block block, Properties properties) {
    super(block, properties);
  }

  @Override
  protected boolean placeBlock(BlockPlaceContext context, BlockState state) {
    return context.getLevel().setBlock(context.getClickedPos(), state, 26);
  }
}
