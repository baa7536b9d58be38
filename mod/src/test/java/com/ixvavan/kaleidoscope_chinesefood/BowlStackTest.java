/*
 * Drives one bowl stack on the shared host level through clicks, a sneak-click and the item
 * handler seen from below, reading the shown count from BOWL_COUNT. When the handler changes the
 * stored bowls, the block state catches up only after a tick.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_chinesefood.block.BowlStackBlock;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

/** Bowls in and out of a bowl stack by hand and by a hopper, and the wooden toggle. */
class BowlStackTest {
    static final TestHost host = new TestHost();
    static final Level level = host.loader.level;
    static final BlockPos POS = new BlockPos(0, 1, 0);

    static int shown() {
        return level.getBlockState(POS).getValue(BowlStackBlock.BOWL_COUNT);
    }

    @Test
    void holdsThreeBowlsGivesOneBackPerClickAndTheTickFollowsTheHopper() {
        host.placeOnStone(POS, new ItemStack(ModBlocks.BOWL_STACK.get()));
        ItemStack bowls = new ItemStack(Items.BOWL, 4);
        // Four clicks with four bowls: the stack takes three and the fourth stays in hand, so it
        // holds at most 3.
        for (int i = 0; i < 4; i++) {
            host.use(POS, Direction.UP, bowls);
        }
        assertEquals(1, bowls.getCount());
        assertEquals(3, shown());
        host.use(POS, Direction.UP, ItemStack.EMPTY);
        assertTrue(ItemStack.matches(new ItemStack(Items.BOWL), host.player.getMainHandItem()));
        assertEquals(2, shown());
        // Sneaking with an empty hand flips IS_WOODEN and leaves the count at 2.
        host.sneakUse(POS, Direction.UP, ItemStack.EMPTY);
        assertTrue(level.getBlockState(POS).getValue(BowlStackBlock.IS_WOODEN));
        assertEquals(2, shown());

        IItemHandler hopper = level.getCapability(Capabilities.ItemHandler.BLOCK, POS, Direction.DOWN);
        assertEquals(2, hopper.extractItem(0, 64, false).getCount());
        host.tick(1);
        assertEquals(0, shown());
        // Five are offered and two come back, because only three fit; the next tick shows 3.
        assertEquals(2, hopper.insertItem(0, new ItemStack(Items.BOWL, 5), false).getCount());
        host.tick(1);
        assertEquals(3, shown());
    }
}
