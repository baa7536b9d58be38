// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Places the bed's foot only; the bed block adds its head in setPlacedBy. */
public class BedItem extends BlockItem {
    public BedItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    protected boolean placeBlock(BlockPlaceContext context, BlockState state) {
        return context.getLevel().setBlock(context.getClickedPos(), state, 26);
    }
}
