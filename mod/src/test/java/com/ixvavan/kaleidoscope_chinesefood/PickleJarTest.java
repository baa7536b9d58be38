/*
 * Exercises the pickle jar through player use, sneak-use and a hopper's item handler, and checks
 * PickleJarRecipe matching. The jar's state lives in boolean block properties such as OPEN,
 * FERMENTING and DONE, which the is helper reads. Sneak-use opens and closes the jar, and closing
 * a full jar starts fermentation. Progress is set by rewriting the saved tag, and host.tick
 * advances time. Each case places its jar at its own position so they do not interfere.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static com.ixvavan.kaleidoscope_chinesefood.block.PickleJarBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixvavan.kaleidoscope_chinesefood.block.entity.PickleJarBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.crafting.PickleJarRecipe;
import com.ixvavan.kaleidoscope_chinesefood.init.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.neoforged.neoforge.capabilities.Capabilities;
import org.junit.jupiter.api.Test;

/** The pickle jar used by a player and a hopper, and PickleJarRecipe's rules. */
class PickleJarTest {
    static final TestHost host = new TestHost();
    static final Level level = host.loader.level;
    static final PickleJarRecipe.Serializer SERIALIZER = ModRecipes.PICKLE_JAR_SERIALIZER.get();

    /**
     * Places the jar on stone and returns its block entity.
     */
    static PickleJarBlockEntity place(BlockPos pos) {
        host.placeOnStone(pos, new ItemStack(ModBlocks.PICKLE_JAR.get()));
        return (PickleJarBlockEntity) level.getBlockEntity(pos);
    }

    /**
     * Reads one boolean property of the block at that position.
     */
    static boolean is(BlockPos pos, BooleanProperty property) {
        return level.getBlockState(pos).getValue(property);
    }

    @Test
    void eggsAndSaltFermentIntoFourSaltedEggs() {
        BlockPos pos = new BlockPos(0, 1, 0);
        PickleJarBlockEntity jar = place(pos);
        ItemStack eggs = new ItemStack(Items.EGG, 5);
        // The jar takes 4 of the 5 eggs and 4 salt, one filled slot each.
        host.use(pos, Direction.UP, eggs);
        host.use(pos, Direction.UP, new ItemStack(ModBlocks.SALT_BLOCK.get(), 4));
        // Sneak-use closes the filled jar, which starts fermentation and sends a message.
        host.sneakUse(pos, Direction.UP, ItemStack.EMPTY);
        assertEquals(1, eggs.getCount());
        assertTrue(is(pos, FERMENTING));
        assertEquals(Component.translatable("message.kaleidoscope_chinesefood.start_fermenting"), host.lastMessage());
        // The figure in PickleJarBlock: max 2400 and progress 1010 give 69 s.
        CompoundTag saved = jar.saveWithFullMetadata(level.registryAccess());
        // With max 2400 and progress 1010, 1390 ticks remain; 1390 / 20 = 69.5, shown as 69
        // seconds.
        saved.putInt("Progress", 1010);
        saved.putInt("MaxProgress", 2400);
        jar.loadWithComponents(saved, level.registryAccess());
        host.use(pos, Direction.UP, ItemStack.EMPTY);
        assertEquals(Component.translatable("message.kaleidoscope_chinesefood.fermenting_remaining", 69), host.lastMessage());
        // 1389 ticks leave it one short; the next tick marks it DONE.
        host.tick(1389);
        assertTrue(is(pos, FERMENTING));
        host.tick(1);
        assertTrue(is(pos, DONE));
        // Sneak-use opens it and a plain use hands the 4 salted eggs to the player.
        host.sneakUse(pos, Direction.UP, ItemStack.EMPTY);
        host.use(pos, Direction.UP, ItemStack.EMPTY);
        assertTrue(ItemStack.matches(new ItemStack(ModItems.SALTED_EGG.get(), 4), host.player.getMainHandItem()));
        // Empty, closing finds no recipe and just closes; a closed idle jar takes nothing.
        host.sneakUse(pos, Direction.UP, ItemStack.EMPTY);
        // Closing an empty jar finds no recipe, so it closes without fermenting, and a closed idle
        // jar refuses the last egg.
        assertFalse(is(pos, OPEN) || is(pos, FERMENTING));
        host.use(pos, Direction.UP, eggs);
        assertEquals(1, eggs.getCount());
    }

    @Test
    void withoutFermentTimeItTakes200TicksAndABatchCapsAt16() {
        PickleJarRecipe recipe = TestHost.recipe(SERIALIZER, "{\"ingredients\":[{\"item\":\"minecraft:bowl\"}],\"result\":{\"item\":\"minecraft:egg\",\"count\":5}}");
        // The recipe goes through the network codec before being added, so the decoded copy is the
        // one used.
        level.getRecipeManager().add(new RecipeHolder<>(recipe.getId(), TestHost.overNetwork(SERIALIZER, recipe)));
        BlockPos pos = new BlockPos(2, 1, 0);
        PickleJarBlockEntity jar = place(pos);
        // A hopper fills the same 4-slot inventory, 4 to a slot.
        ItemStack left = level.getCapability(Capabilities.ItemHandler.BLOCK, pos, Direction.UP).insertItem(3, new ItemStack(Items.BOWL, 10), false);
        assertEquals(6, left.getCount());
        host.sneakUse(pos, Direction.UP, ItemStack.EMPTY);
        // With no fermentTime the default is 200 ticks: still fermenting at 199, done at 200.
        host.tick(199);
        assertTrue(is(pos, FERMENTING));
        host.tick(1);
        // 4 bowls at 5 eggs each would give 20, but a batch caps at 16.
        assertTrue(ItemStack.matches(new ItemStack(Items.EGG, 16), jar.inventory.getStackInSlot(0)));
    }

    @Test
    void everyFilledSlotHoldsFourAndOverlappingIngredientsTakeDistinctSlots() {
        // The comment's case: inputs [A-or-B, A] and stacks [A, B].
        PickleJarRecipe recipe = TestHost.recipe(SERIALIZER, "{\"ingredients\":[[{\"item\":\"minecraft:egg\"},{\"item\":\"minecraft:bowl\"}],"
                + "{\"item\":\"minecraft:egg\"}],\"result\":{\"item\":\"minecraft:bowl\"}}");
        ItemStack eggs = new ItemStack(Items.EGG, 4);
        // Egg must take the plain egg input, so the egg-or-bowl input has to take the bowl; every
        // filled slot needs exactly 4.
        assertTrue(recipe.matches(new SimpleContainer(eggs, new ItemStack(Items.BOWL, 4)), level));
        // A filled slot with only 3 fails.
        assertFalse(recipe.matches(new SimpleContainer(eggs, new ItemStack(Items.BOWL, 3)), level));
        // A third filled slot beyond the two inputs also fails.
        assertFalse(recipe.matches(new SimpleContainer(eggs, new ItemStack(Items.BOWL, 4), eggs), level));
    }
}
