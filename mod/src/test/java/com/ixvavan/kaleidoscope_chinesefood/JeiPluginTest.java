/*
 * Checks the JEI plugin through a client-side host whose loader includes JEI. The helper jei sets
 * the client level and only then builds a PluginLoader over the loader's classes. The loader reads
 * recipes from that level: with a null level no recipes or info pages appear, but every category
 * and catalyst still does. The first check copies the server's recipes into a fresh client level
 * and compares one rendered page per type. The second check lists each type's catalysts in the
 * same order as TYPES.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvavan.kaleidoscope_chinesefood.block.FreezerBlock;
import com.ixvavan.kaleidoscope_chinesefood.compat.jei.FreezingRecipeCategory;
import com.ixvavan.kaleidoscope_chinesefood.compat.jei.MooncakeMoldRecipeCategory;
import com.ixvavan.kaleidoscope_chinesefood.compat.jei.PicklingJarRecipeCategory;
import com.ixvavan.kaleidoscope_chinesefood.compat.jei.RefrigeratingRecipeCategory;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import java.util.List;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.library.load.PluginLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import org.junit.jupiter.api.Test;

/** JEI finds the plugin by its annotation and shows the mod's four pages. */
class JeiPluginTest {
    /**
     * A client-side host that also loads JEI, so the plugin's annotation is found among the
     * loader's classes.
     */
    static final TestHost HOST = new TestHost(Dist.CLIENT, "jei");
    /**
     * The order here fixes the order of the expected page strings and catalyst lists below.
     */
    static final List<RecipeType<?>> TYPES = List.of(PicklingJarRecipeCategory.TYPE, FreezingRecipeCategory.TYPE,
            RefrigeratingRecipeCategory.TYPE, MooncakeMoldRecipeCategory.TYPE);

    static PluginLoader jei(ClientLevel level) throws ReflectiveOperationException {
        // Must be set before the PluginLoader is built, because recipes are read from this level
        // while loading.
        Minecraft.getInstance().level = level;
        return new PluginLoader(HOST.loader.classes);
    }

    @Test
    void pluginShowsEachPageWithItsLayout() throws ReflectiveOperationException {
        ClientLevel level = new ClientLevel();
        // Pages are built from the client level, so the server's recipes are copied into it first.
        HOST.loader.level.getRecipeManager().getRecipes().forEach(level.getRecipeManager()::add);
        PluginLoader jei = jei(level);
        // Each page renders as its recipe count followed by its slots; the regex strips every
        // namespace prefix, so "minecraft:egg" becomes "egg".
        List<String> pages = TYPES.stream().map(t -> jei.recipes.get(t).size() + " " + jei.layout(t, jei.recipes.get(t).get(0))
                .stream().map(s -> (s.role() + " " + s.stacks()).replaceAll("\\w+:", "")).toList()).toList();
        // The jar shows 4 of each input and the result x 4; the mould is kept, so it is the catalyst.
        assertEquals(List.of(
                "1 [INPUT [4 egg], INPUT [4 salt], OUTPUT [4 salted_egg]]",
                "1 [INPUT [1 ice], OUTPUT [1 packed_ice]]",
                "1 [INPUT [1 snow_block], OUTPUT [1 ice]]",
                "1 [CATALYST [1 mooncake_mold], INPUT [1 flour], INPUT [1 salted_egg], OUTPUT [1 raw_mooncake]]"), pages);
        // The yellow croaker also gets an info page.
        assertTrue(jei.info.keySet().stream().anyMatch(s -> ((ItemStack) s).is(ModItems.YELLOW_CROAKER.get())));
    }

    @Test
    void noLevelAddsNoRecipesButEveryCatalyst() throws ReflectiveOperationException {
        PluginLoader jei = jei(null);
        assertEquals(4, jei.categories.size());
        assertTrue(jei.recipes.isEmpty() && jei.info.isEmpty());
        // Both freezer pages list the item of every registered FreezerBlock, not just the base
        // freezer.
        List<Item> freezers = BuiltInRegistries.BLOCK.stream().filter(b -> b instanceof FreezerBlock).map(b -> b.asItem()).toList();
        List<List<Item>> catalysts = TYPES.stream().map(t -> jei.catalysts.get(t).stream().map(ItemStack::getItem).toList()).toList();
        assertEquals(List.of(List.of(ModBlocks.PICKLE_JAR.get().asItem()), freezers, freezers,
                List.of(ModItems.MOONCAKE_MOLD.get())), catalysts);
    }
}
