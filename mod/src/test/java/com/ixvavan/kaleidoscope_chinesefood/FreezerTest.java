package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_chinesefood.block.FreezerBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.FreezerBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.crafting.FreezingRecipe;
import com.ixvavan.kaleidoscope_chinesefood.init.*;
import com.ixvavan.kaleidoscope_chinesefood.menu.FreezerMenu;
import net.minecraft.core.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.Test;

/** The two-tall freezer opened, filled by shift-click and by a hopper, and its recipes' time. */
class FreezerTest {
    static final TestHost host = new TestHost();
    static final Level level = host.loader.level;

    @Test
    void topRefrigeratesAndBottomFreezesEachSlotByItsCountsTime() {
        BlockPos bottom = new BlockPos(0, 1, 5);
        host.placeOnStone(bottom, new ItemStack(ModBlocks.FREEZER.get()));
        BlockPos top = bottom.above();
        assertTrue(level.getBlockState(top).getValue(FreezerBlock.TOP));
        FreezerBlockEntity upper = (FreezerBlockEntity) level.getBlockEntity(top);
        FreezerBlockEntity lower = (FreezerBlockEntity) level.getBlockEntity(bottom);
        assertEquals(54, lower.getContainerSize());
        host.use(top, Direction.NORTH, ItemStack.EMPTY);
        FreezerMenu menu = (FreezerMenu) host.player.containerMenu;
        assertEquals(1, host.player.getStats().getValue(Stats.CUSTOM.get(ModStats.OPEN_FREEZER.get())));
        assertTrue(level.getBlockState(bottom).getValue(FreezerBlock.UPPER_OPEN));
        // Player main grid slot 9 is menu slot 36; shift-click puts it into the freezer's first slot.
        host.player.getInventory().setItem(9, new ItemStack(Items.SNOW_BLOCK, 5));
        menu.quickMoveStack(host.player, 36);
        assertEquals(5, upper.getItem(0).getCount());
        // Snow block refrigerates in 200 ticks, plus 10 for each item past the first: 240.
        host.tick(1);
        assertEquals(1, menu.getProgress(0));
        assertEquals(240, menu.getTotalTime(0));
        // A sixth one merged in by shift-click restarts the slot with the time for 6: 250.
        host.player.getInventory().setItem(9, new ItemStack(Items.SNOW_BLOCK));
        menu.quickMoveStack(host.player, 36);
        host.tick(1);
        assertEquals(250, menu.getTotalTime(0));
        // A hopper reaches the bottom half; ice freezes in 400 ticks there, but not in the top.
        level.getCapability(Capabilities.ItemHandler.BLOCK, bottom, Direction.UP).insertItem(3, new ItemStack(Items.ICE), false);
        host.tick(249);
        assertTrue(ItemStack.matches(new ItemStack(Items.ICE, 6), upper.getItem(0)));
        host.tick(151);
        assertTrue(ItemStack.matches(new ItemStack(Items.PACKED_ICE), lower.getItem(3)));
        assertTrue(upper.getItem(0).is(Items.ICE));
        // Back out: from the end of the player slots, so the last hotbar slot (inventory 8).
        menu.quickMoveStack(host.player, 0);
        assertEquals(6, host.player.getInventory().getItem(8).getCount());
        host.player.closeContainer();
        assertFalse(level.getBlockState(top).getValue(FreezerBlock.UPPER_OPEN));
    }

    @Test
    void withoutTimeARecipeTakes100TicksAndFiveItems140() {
        FreezingRecipe.Serializer serializer = ModRecipes.FREEZING_SERIALIZER.get();
        FreezingRecipe back = TestHost.overNetwork(serializer, TestHost.recipe(serializer,
                "{\"ingredient\":{\"item\":\"minecraft:egg\"},\"result\":{\"item\":\"minecraft:bowl\",\"count\":2}}"));
        assertEquals(100, back.calculateProcessingTime(1));
        assertEquals(140, back.calculateProcessingTime(5));
        assertEquals(2, back.getResultItem(null).getCount());
    }
}
