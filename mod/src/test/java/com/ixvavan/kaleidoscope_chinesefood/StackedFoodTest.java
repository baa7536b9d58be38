/*
 * Covers stacking mooncakes and salt as blocks, and the mooncake's crafting and smelting recipes.
 * stackAndTake places a block, adds to it with use until the stack property reaches 3, and checks
 * that a further use places a new block above. It then takes every item back with an empty hand
 * into an empty inventory. The recipe check crafts a raw mooncake in a mould and smelts it.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_chinesefood.block.*;
import com.ixvavan.kaleidoscope_chinesefood.init.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import org.junit.jupiter.api.Test;

/** Mooncake and salt stacks, and the mooncake's recipes. */
class StackedFoodTest {
    static final TestHost host = new TestHost();
    static final Level level = host.loader.level;

    /** Places one, adds up to the cap of 3 more, is refused a fifth (placed on top instead), then takes all back by hand. */
    static void stackAndTake(BlockPos pos, Item item, IntegerProperty count) {
        // Places one; each of the first 3 uses adds one, raising the count property to 3.
        host.placeOnStone(pos, new ItemStack(item));
        ItemStack held = new ItemStack(item, 4);
        for (int i = 0; i < 4; i++) {
            host.use(pos, Direction.UP, held);
        }
        assertEquals(3, level.getBlockState(pos).getValue(count));
        // The fourth use is refused by the full stack and places a new block of the same kind on
        // top.
        assertSame(level.getBlockState(pos).getBlock(), level.getBlockState(pos.above()).getBlock());

        host.player.getInventory().clearContent();
        // Selecting slot 8 with a cleared inventory leaves the hand empty, so taken items go to
        // slot 0.
        host.player.getInventory().selected = 8;
        // Each empty-hand use takes one back into slot 0, four in all, until the block is air.
        for (int taken = 1; taken <= 4; taken++) {
            host.use(pos, Direction.UP, ItemStack.EMPTY);
            assertEquals(taken, host.player.getInventory().getItem(0).getCount());
        }
        assertTrue(host.player.getInventory().getItem(0).is(item) && level.getBlockState(pos).isAir());
    }

    @Test
    void mooncakesAndSaltStackToTheCapAndComeOffOneByOne() {
        stackAndTake(new BlockPos(0, 1, 0), ModItems.MOONCAKE.get(), MooncakeBlock.STACK_COUNT);
        stackAndTake(new BlockPos(0, 1, 2), ModBlocks.SALT_BLOCK.get().asItem(), SaltBlock.STACK_COUNT);
    }

    @Test
    void mouldMakesARawMooncakeAndKeepsTheMouldAndTheRawOneSmelts() {
        // The mould sits at index 3 of the grid, beside the salted egg and flour, with one empty
        // slot.
        SimpleContainer grid = new SimpleContainer(new ItemStack(ModItems.SALTED_EGG.get()), ItemStack.EMPTY,
                new ItemStack(com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.FLOUR.get()), new ItemStack(ModItems.MOONCAKE_MOLD.get()));
        ShapelessRecipe mould = (ShapelessRecipe) level.getRecipeManager().byKey(KaleidoscopeChineseFood.id("raw_mooncake")).orElseThrow().value();
        assertTrue(mould.matches(grid, level));
        assertSame(ModItems.RAW_MOONCAKE.get(), mould.assemble(grid, level.registryAccess()).getItem());
        // The mould comes back as the remaining item in its own slot, so it is not used up.
        assertSame(ModItems.MOONCAKE_MOLD.get(), mould.getRemainingItems(grid).get(3).getItem());

        SimpleContainer furnace = new SimpleContainer(new ItemStack(ModItems.RAW_MOONCAKE.get()));
        // A raw mooncake alone in the furnace matches a smelting recipe whose result is the
        // mooncake.
        Recipe<SimpleContainer> smelt = level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, furnace, level).orElseThrow();
        assertSame(ModItems.MOONCAKE.get(), smelt.assemble(furnace, level.registryAccess()).getItem());
    }
}
