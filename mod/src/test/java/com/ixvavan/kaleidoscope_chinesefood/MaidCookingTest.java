/*
 * Drives a maid's cooking through maid_restaurant's three cook capabilities. A host built with
 * that mod id registers them, and CAPS is read by index as jar, refrigerating and freezing.
 * Helpers build a maid with stocked slots, count items through a WorldContext, place a block on
 * stone and make a RecipeNode for a wanted amount. Each case calls cookTick repeatedly and checks
 * the status name it returns, such as INTERRUPTED, PROGRESS or DONE. Between calls, the maid's
 * inventory and the block's contents carry the state.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import com.ixvavan.kaleidoscope_chinesefood.block.PickleJarBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.FreezerBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.PickleJarBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.crafting.PickleJarRecipe;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.mastermarisa.maid_restaurant.api.ICookCapability;
import com.mastermarisa.maid_restaurant.core.cook.CookCapabilityRegistry;
import com.mastermarisa.maid_restaurant.core.recipe.IngredientStack;
import com.mastermarisa.maid_restaurant.core.tree.RecipeNode;
import com.mastermarisa.maid_restaurant.core.world.WorldContext;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

/** A maid cooks at a pickle jar and a freezer through the three cook capabilities. */
class MaidCookingTest {
    /**
     * Loading maid_restaurant is what registers the cook capabilities read into CAPS.
     */
    static final TestHost HOST = new TestHost("maid_restaurant");
    static final ServerLevel LEVEL = HOST.loader.level;
    /**
     * An entity type built locally for constructing maids.
     */
    static final EntityType<EntityMaid> MAID = EntityType.Builder.<EntityMaid>of(EntityMaid::new, MobCategory.MISC).build("maid");
    static final List<ICookCapability> CAPS = CookCapabilityRegistry.getAll();
    /**
     * Index 0 is the jar, 1 refrigerating and 2 freezing, in registration order.
     */
    static final ICookCapability JAR = CAPS.get(0), REFRIGERATING = CAPS.get(1), FREEZING = CAPS.get(2);
    /**
     * Salt is the salt block's item.
     */
    static final Item SALT = ModBlocks.SALT_BLOCK.get().asItem();

    static EntityMaid maid(ItemStack... stacks) {
        EntityMaid maid = new EntityMaid(MAID, LEVEL);
        for (int i = 0; i < stacks.length; i++) {
            // Stack i goes into slot i, so later inserts at slot 5 land beside these.
            maid.getAvailableInv(false).insertItem(i, stacks[i], false);
        }
        return maid;
    }

    static int count(EntityMaid maid, Item item) {
        // Counts through a WorldContext built on the maid and the level, rather than reading slots
        // directly.
        return WorldContext.of(maid, LEVEL).count(new ItemStack(item));
    }

    static BlockPos place(int x, Block block) {
        BlockPos pos = new BlockPos(x, 1, 0);
        HOST.placeOnStone(pos, new ItemStack(block));
        return pos;
    }

    static RecipeNode node(String recipe, Item result, int wanted) {
        // The recipe id is taken in this mod's namespace, and wanted is how many results the node
        // asks for.
        return new RecipeNode(KaleidoscopeChineseFood.id(recipe), new ItemStack(result), wanted);
    }

    @Test
    void maidPicklesSaltedEggsReturningLeftoversFirst() {
        BlockPos pos = place(0, ModBlocks.PICKLE_JAR.get());
        ((PickleJarBlockEntity) LEVEL.getBlockEntity(pos)).inventory.setStackInSlot(0, new ItemStack(Items.EGG, 2));
        EntityMaid maid = maid(new ItemStack(Items.EGG, 4));
        RecipeNode node = node("pickle_jar/salted_egg", ModItems.SALTED_EGG.get(), 4);
        // The 2 leftovers come back, 4 eggs go in, and the salt is short.
        assertEquals("INTERRUPTED", JAR.cookTick(LEVEL, maid, pos, node).name());
        assertEquals(2, count(maid, Items.EGG));
        maid.getAvailableInv(false).insertItem(5, new ItemStack(SALT, 4), false);
        // With 4 salt added the jar is filled and sealed, so it starts fermenting.
        assertEquals("PROGRESS", JAR.cookTick(LEVEL, maid, pos, node).name());
        assertTrue(LEVEL.getBlockState(pos).getValue(PickleJarBlock.FERMENTING));
        // Only the 2 spare eggs remain; all 4 salt went in.
        assertEquals(2, count(maid, Items.EGG) + count(maid, SALT));
        assertEquals("PROGRESS", JAR.cookTick(LEVEL, maid, pos, node).name());
        // 1200 updates finish the fermentation, and the next tick collects the 4 salted eggs.
        HOST.tick(1200);
        assertEquals("DONE", JAR.cookTick(LEVEL, maid, pos, node).name());
        assertEquals(4, count(maid, ModItems.SALTED_EGG.get()));
    }

    @Test
    void jarTakesFourOfEachInputAndGivesAtMostSixteenACycle() {
        Ingredient egg = Ingredient.of(Items.EGG);
        NonNullList<Ingredient> inputs = NonNullList.of(Ingredient.EMPTY, egg, Ingredient.EMPTY);
        IngredientStack one = new IngredientStack(egg, 1);
        PickleJarRecipe two = new PickleJarRecipe(null, inputs, new ItemStack(Items.EGG, 2), 1);
        // A recipe with one real input still reports 4 required ingredients.
        assertEquals(4, JAR.getRequiredIngredients(two).size());
        // These counts fit a cycle giving 4 × the result count, capped at 16. A result of 2 gives
        // 8 a cycle, and 20 wanted needs ceil(20 / 8) = 3 cycles. A result of 5 gives 20, capped
        // to 16, and needs ceil(20 / 16) = 2.
        assertEquals(3, JAR.getIngredientCount(two, 20, one, LEVEL.registryAccess()));
        assertEquals(2, JAR.getIngredientCount(new PickleJarRecipe(null, inputs, new ItemStack(Items.EGG, 5), 1), 20, one, LEVEL.registryAccess()));
    }

    @Test
    void maidRefrigeratesInTheTopHalfTakingOnlyWhatIsStillRequired() {
        BlockPos pos = place(8, ModBlocks.FREEZER.get());
        BlockPos top = pos.above();
        // Refrigerating only works in the freezer's top half and freezing only in its bottom half.
        assertTrue(REFRIGERATING.isValidWorkBlock(LEVEL, top) && !REFRIGERATING.isValidWorkBlock(LEVEL, pos));
        assertTrue(FREEZING.isValidWorkBlock(LEVEL, pos) && !FREEZING.isValidWorkBlock(LEVEL, top));
        EntityMaid maid = maid(new ItemStack(Items.SNOW_BLOCK, 12));
        RecipeNode node = node("refrigerating/ice", Items.ICE, 10);
        assertEquals("PROGRESS", REFRIGERATING.cookTick(LEVEL, maid, top, node).name());
        assertEquals("PROGRESS", REFRIGERATING.cookTick(LEVEL, maid, top, node).name());
        // Two ticks moved 10 of the 12 snow blocks in, exactly the 10 wanted.
        assertEquals(2, count(maid, Items.SNOW_BLOCK));
        // The maid is given 6 ice, so only 4 more are still required.
        maid.getAvailableInv(false).insertItem(5, new ItemStack(Items.ICE, 6), false);
        HOST.tick(290);
        // 10 inside and 4 required: 4 go to the maid, 6 stay.
        assertEquals("DONE", REFRIGERATING.cookTick(LEVEL, maid, top, node).name());
        assertEquals(10, count(maid, Items.ICE));
        // 6 ice stay in the freezer.
        assertEquals(6, ((FreezerBlockEntity) LEVEL.getBlockEntity(top)).getItem(0).getCount());
    }

    @Test
    void freezerPutsAtMostOneItemPerFreeSlotAndStopsWhenNoneCanGoIn() {
        BlockPos pos = place(16, ModBlocks.FREEZER.get());
        // Fills 51 slots, ice in slot 0 and sticks in the rest, leaving 3 free.
        for (int i = 0; i < 51; i++) {
            ((FreezerBlockEntity) LEVEL.getBlockEntity(pos)).setItem(i, new ItemStack(i == 0 ? Items.ICE : Items.STICK));
        }
        EntityMaid maid = maid(new ItemStack(Items.ICE, 10));
        RecipeNode node = node("freezing/packed_ice", Items.PACKED_ICE, 5);
        // 3 free slots, 5 required and 1 inside: 3 go in; then the maid has none left.
        assertEquals("PROGRESS", FREEZING.cookTick(LEVEL, maid, pos, node).name());
        // 10 - 3 = 7 ice remain with the maid.
        assertEquals(7, count(maid, Items.ICE));
        // A maid with nothing to put in interrupts the cook.
        assertEquals("INTERRUPTED", FREEZING.cookTick(LEVEL, maid(), pos, node).name());
    }
}
