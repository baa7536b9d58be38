/*
 * Generates the recipe data for decorative blocks, dishes, tools and furniture by pushing every
 * recipe into the given RecipeOutput from one buildRecipes call. Most recipes come from the
 * vanilla shaped, shapeless and cooking builders, and three private helpers cover repeated shapes.
 * The plate helper reads each plate's result item and ingredient count from PlateRegistry by
 * resource location. The rice-bowl helper builds a RiceBowlRecipe object and hands it straight to
 * the output. The freezer helper returns an unsaved builder so each caller picks its recipe id.
 * Items from the kaleidoscope_cookery namespace are fetched from the item registry while
 * generating, so they must already be registered at that point.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.recipe;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.ixvavan.kaleidoscope_chinesefood.init.ModPlateRegistry;
import com.github.ysbbbbbb.kaleidoscopecookery.crafting.recipe.RiceBowlRecipe;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.recipe.ModRecipeProvider;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.PlateRegistry;
import com.github.ysbbbbbb.kaleidoscopecookery.init.tag.TagCommon;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class DecorationRecipeProvider extends ModRecipeProvider {
    /**
     * Cooking times are in game ticks at 20 per second, so the furnace takes 10 seconds, the
     * smoker 5 and the campfire 30, following vanilla's usual ratio between the three.
     */
    private static final int FURNACE_TIME = 200;
    private static final int SMOKER_TIME = 100;
    private static final int CAMPFIRE_TIME = 600;
    /**
     * Every cooking recipe in this provider awards this same experience value.
     */
    private static final float XP = 0.35f;
    /**
     * Built through tag() from "c:" ids, so an ingredient using it accepts any item placed in that
     * tag, not just one specific item.
     */
    private static final TagKey<Item> CROPS_CORN = tag("c:crops/corn");
    private static final TagKey<Item> CHESTS = tag("c:chests");

    /**
     * The registries future is only passed on to the parent provider and is never read here.
     */
    public DecorationRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    public void buildRecipes(RecipeOutput consumer) {
        // Recipes saved with save(consumer) and no id take their id from the result item's
        // registry name, so each such result may appear only once without an explicit id.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.BOWL_STACK.get())
            .pattern("S S")
            .pattern("OOO")
            .define('S', Items.STICK)
            .define('O', Items.OAK_PLANKS)
            .unlockedBy("has_oak_planks", has(Items.OAK_PLANKS))
            .save(consumer);

        // Eight dried tea leaves ring one redstone in the centre of a full 3x3 grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, ModItems.DIANHONG_TEA_BAG.get())
            .pattern("TTT")
            .pattern("TRT")
            .pattern("TTT")
            .define('T', com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.DRIED_TEA_LEAVES.get())
            .define('R', Items.REDSTONE)
            .unlockedBy("has_dried_tea_leaves", has(com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.DRIED_TEA_LEAVES.get()))
            .save(consumer);

        // Each platter needs some number of copies of its apple plus a bowl, with the count
        // supplied by the registry entry.
        addPlateRecipe(consumer, Items.GOLDEN_APPLE, ModPlateRegistry.GOLDEN_APPLE_PLATTER);
        addPlateRecipe(consumer, Items.ENCHANTED_GOLDEN_APPLE, ModPlateRegistry.ENCHANTED_GOLDEN_APPLE_PLATTER);

        // Two golden apples stacked above a stick in a single column, so the recipe fits in any
        // column of the grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.FOOD, ModItems.GOLDEN_APPLE_SKEWER.get())
            .pattern("G")
            .pattern("G")
            .pattern("S")
            .define('G', Items.GOLDEN_APPLE)
            .define('S', Items.STICK)
            .unlockedBy("has_golden_apple", has(Items.GOLDEN_APPLE))
            .save(consumer);

        // Rice-bowl ids are passed by hand because the helper writes the recipe object directly
        // and derives no id from the result.
        addRiceBowlRecipe(consumer, ModItems.BEEF_WITH_SCRAMBLED_EGGS.get(), ModItems.BEEF_WITH_SCRAMBLED_EGGS_RICE.get(), "beef_with_scrambled_eggs_rice");
        addRiceBowlRecipe(consumer, ModItems.STIR_FRIED_THREE_FRESH_VEGETABLES.get(), ModItems.STIR_FRIED_THREE_FRESH_VEGETABLES_RICE.get(), "stir_fried_three_fresh_vegetables_rice");
        addRiceBowlRecipe(consumer, ModItems.TWICE_COOKED_PORK.get(), ModItems.TWICE_COOKED_PORK_RICE.get(), "twice_cooked_pork_rice");
        addRiceBowlRecipe(consumer, ModItems.STIR_FRIED_YELLOW_BEEF.get(), ModItems.STIR_FRIED_YELLOW_BEEF_RICE.get(), "stir_fried_yellow_beef_rice");

        // Raw mooncake cooks three ways into the same item. The explicit ids keep the three
        // recipes apart, because their shared result would otherwise give them all the same
        // default id.
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(ModItems.RAW_MOONCAKE.get()), RecipeCategory.FOOD, ModItems.MOONCAKE.get(), XP, FURNACE_TIME)
            .unlockedBy("has_raw_mooncake", has(ModItems.RAW_MOONCAKE.get()))
            .save(consumer, KaleidoscopeChineseFood.id("smelting/mooncake"));
        SimpleCookingRecipeBuilder.smoking(Ingredient.of(ModItems.RAW_MOONCAKE.get()), RecipeCategory.FOOD, ModItems.MOONCAKE.get(), XP, SMOKER_TIME)
            .unlockedBy("has_raw_mooncake", has(ModItems.RAW_MOONCAKE.get()))
            .save(consumer, KaleidoscopeChineseFood.id("smoking/mooncake"));
        SimpleCookingRecipeBuilder.campfireCooking(Ingredient.of(ModItems.RAW_MOONCAKE.get()), RecipeCategory.FOOD, ModItems.MOONCAKE.get(), XP, CAMPFIRE_TIME)
            .unlockedBy("has_raw_mooncake", has(ModItems.RAW_MOONCAKE.get()))
            .save(consumer, KaleidoscopeChineseFood.id("campfire/mooncake"));
        // A water bucket smelts into a salt bucket. The salt block recipe further down then turns
        // that bucket into blocks.
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(Items.WATER_BUCKET), RecipeCategory.FOOD, ModItems.SALT_BUCKET.get(), XP, FURNACE_TIME)
            .unlockedBy("has_water_bucket", has(Items.WATER_BUCKET))
            .save(consumer, KaleidoscopeChineseFood.id("smelting/salt_bucket"));

        // Six separate requires calls on the corn tag, so any six items from the tag, mixed or
        // alike, make one ristra.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModBlocks.CORN_RISTRA.get())
            .requires(CROPS_CORN).requires(CROPS_CORN).requires(CROPS_CORN)
            .requires(CROPS_CORN).requires(CROPS_CORN).requires(CROPS_CORN)
            .unlockedBy("has_corn", has(CROPS_CORN))
            .save(consumer);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModBlocks.COUPLET.get())
            .requires(Items.PAPER).requires(Items.PAPER).requires(Items.RED_DYE)
            .unlockedBy("has_paper", has(Items.PAPER))
            .save(consumer);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, ModItems.EGGPLANT_SEED.get())
            .requires(ModItems.EGGPLANT.get())
            .unlockedBy("has_eggplant", has(ModItems.EGGPLANT.get()))
            .save(consumer);

        // One paper, one gunpowder and one red dye yield a stack of 8 firecrackers.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.FIRECRACKER.get(), 8)
            .requires(Items.PAPER).requires(Items.GUNPOWDER).requires(Items.RED_DYE)
            .unlockedBy("has_gunpowder", has(Items.GUNPOWDER))
            .save(consumer);

        // 'C' takes any item in the chests tag, and the two chests sit under the middle of the
        // iron top row.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.FREEZER.get())
            .pattern("III")
            .pattern("ICI")
            .pattern("ICI")
            .define('I', Items.IRON_INGOT)
            .define('C', CHESTS)
            .unlockedBy("has_iron_ingot", has(Items.IRON_INGOT))
            .save(consumer);
        // Each recoloring recipe takes its dye plus one freezer from a list of the other five
        // colors. The target color is left out of its own list, so a freezer cannot be redyed to
        // the color it already has.
        addFreezerDyeRecipe(ModBlocks.FREEZER_GREEN.get(), Items.GREEN_DYE,
            ModBlocks.FREEZER_PINK.get(), ModBlocks.FREEZER_ORANGE.get(), ModBlocks.FREEZER_LIGHT_BLUE.get(),
            ModBlocks.FREEZER_YELLOW.get(), ModBlocks.FREEZER.get()).save(consumer);
        addFreezerDyeRecipe(ModBlocks.FREEZER_LIGHT_BLUE.get(), Items.LIGHT_BLUE_DYE,
            ModBlocks.FREEZER_PINK.get(), ModBlocks.FREEZER_ORANGE.get(), ModBlocks.FREEZER.get(),
            ModBlocks.FREEZER_YELLOW.get(), ModBlocks.FREEZER_GREEN.get()).save(consumer);
        addFreezerDyeRecipe(ModBlocks.FREEZER_ORANGE.get(), Items.ORANGE_DYE,
            ModBlocks.FREEZER_PINK.get(), ModBlocks.FREEZER.get(), ModBlocks.FREEZER_LIGHT_BLUE.get(),
            ModBlocks.FREEZER_YELLOW.get(), ModBlocks.FREEZER_GREEN.get()).save(consumer);
        addFreezerDyeRecipe(ModBlocks.FREEZER_PINK.get(), Items.PINK_DYE,
            ModBlocks.FREEZER.get(), ModBlocks.FREEZER_ORANGE.get(), ModBlocks.FREEZER_LIGHT_BLUE.get(),
            ModBlocks.FREEZER_YELLOW.get(), ModBlocks.FREEZER_GREEN.get()).save(consumer);
        // The white variant's result is the base FREEZER block, which the shaped recipe above
        // already uses for its default id. The explicit "freezer_white" id keeps the two apart.
        addFreezerDyeRecipe(ModBlocks.FREEZER.get(), Items.WHITE_DYE,
            ModBlocks.FREEZER_PINK.get(), ModBlocks.FREEZER_ORANGE.get(), ModBlocks.FREEZER_LIGHT_BLUE.get(),
            ModBlocks.FREEZER_YELLOW.get(), ModBlocks.FREEZER_GREEN.get()).save(consumer, KaleidoscopeChineseFood.id("freezer_white"));
        addFreezerDyeRecipe(ModBlocks.FREEZER_YELLOW.get(), Items.YELLOW_DYE,
            ModBlocks.FREEZER_PINK.get(), ModBlocks.FREEZER_ORANGE.get(), ModBlocks.FREEZER_LIGHT_BLUE.get(),
            ModBlocks.FREEZER.get(), ModBlocks.FREEZER_GREEN.get()).save(consumer);

        // Same paper and red dye base as the horizontal scroll below, with black dye added.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModBlocks.FU_CHARACTER.get())
            .requires(Items.PAPER).requires(Items.RED_DYE).requires(Items.BLACK_DYE)
            .unlockedBy("has_paper", has(Items.PAPER))
            .save(consumer);

        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModBlocks.HORIZONTAL_SCROLL.get())
            .requires(Items.PAPER).requires(Items.RED_DYE)
            .unlockedBy("has_paper", has(Items.PAPER))
            .save(consumer);

        // A plus shape of four paper around a torch gives two lanterns.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.KONGMING_LANTERN.get(), 2)
            .pattern(" # ")
            .pattern("#@#")
            .pattern(" # ")
            .define('#', Items.PAPER)
            .define('@', Items.TORCH)
            .unlockedBy("has_paper", has(Items.PAPER))
            .save(consumer);

        // ItemTags.PLANKS accepts any wooden plank, unlike the bowl stack recipe, which requires
        // oak planks.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.TOOLS, ModItems.MOONCAKE_MOLD.get())
            .requires(Items.STICK).requires(ItemTags.PLANKS)
            .unlockedBy("has_planks", has(ItemTags.PLANKS))
            .save(consumer);

        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.PICKLE_JAR.get())
            .pattern("# #")
            .pattern("# #")
            .pattern("###")
            .define('#', Items.BRICK)
            .unlockedBy("has_brick", has(Items.BRICK))
            .save(consumer);

        // Needs two eggs from the common eggs tag; they may be two different egg items.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, ModItems.RAW_BAMBOO_STEAMED_EGG.get())
            .requires(Items.BAMBOO).requires(TagCommon.EGGS).requires(TagCommon.EGGS)
            .unlockedBy("has_bamboo", has(Items.BAMBOO))
            .save(consumer);

        // Six ingredients from four common tags plus a water bucket and a bowl, with the unlock
        // tied to rice only.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, ModItems.RAW_STEAMED_RICE_ROLLS.get())
            .requires(TagCommon.CROPS_RICE)
            .requires(TagCommon.EGGS)
            .requires(TagCommon.RAW_MEATS)
            .requires(TagCommon.CROPS_LETTUCE)
            .requires(Items.WATER_BUCKET)
            .requires(Items.BOWL)
            .unlockedBy("has_rice", has(TagCommon.CROPS_RICE))
            .save(consumer);

        // One salt bucket gives three salt blocks, saved under the short id "salt" instead of the
        // block's own name.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, ModBlocks.SALT_BLOCK.get(), 3)
            .requires(ModItems.SALT_BUCKET.get())
            .unlockedBy("has_salt_bucket", has(ModItems.SALT_BUCKET.get()))
            .save(consumer, KaleidoscopeChineseFood.id("salt"));

        // orElseThrow aborts data generation with NoSuchElementException if the other mod has not
        // registered this item.
        Item strawBlock = BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "straw_block")).orElseThrow();
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModBlocks.STRAW_BED.get(), 4)
            .pattern("HHH")
            .define('H', strawBlock)
            .unlockedBy("has_straw_block", has(strawBlock))
            .save(consumer);

        // The explicit id keeps the recipe in this mod's namespace rather than taking the
        // kaleidoscope_cookery id of the result item.
        Item bambooBench = BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "stripped_bamboo_bench")).orElseThrow();
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, bambooBench)
            .pattern("T  ")
            .pattern("SSS")
            .pattern("F F")
            .define('F', Items.BAMBOO_PLANKS)
            .define('T', Items.BAMBOO_FENCE)
            .define('S', Items.BAMBOO_SLAB)
            .unlockedBy("has_bamboo_planks", has(Items.BAMBOO_PLANKS))
            .save(consumer, KaleidoscopeChineseFood.id("stripped_bamboo_bench"));

        // Bamboo fences fill the four corners and bamboo planks fill the cross between them.
        Item eightImmortalsTable = BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "stripped_bamboo_eight_immortals_table")).orElseThrow();
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, eightImmortalsTable)
            .pattern("FPF")
            .pattern("PPP")
            .pattern("FPF")
            .define('F', Items.BAMBOO_FENCE)
            .define('P', Items.BAMBOO_PLANKS)
            .unlockedBy("has_bamboo_planks", has(Items.BAMBOO_PLANKS))
            .save(consumer, KaleidoscopeChineseFood.id("stripped_bamboo_eight_immortals_table"));
    }

    /**
     * Example: if getCount returns 3 for a platter, the recipe needs three of the ingredient plus
     * one bowl and makes one plate item. Its id comes from the result item, so each plate entry
     * can be passed here only once.
     */
    private void addPlateRecipe(RecipeOutput consumer, ItemLike ingredient, ResourceLocation result) {
        Item resultItem = PlateRegistry.getItem(result);
        int count = PlateRegistry.getCount(result);
        ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, resultItem, 1)
            .requires(ingredient, count).requires(Items.BOWL)
            .unlockedBy("has_ingredient", has(ingredient))
            .save(consumer);
    }

    /**
     * Writes a RiceBowlRecipe directly to the output, without an advancement.
     */
    private void addRiceBowlRecipe(RecipeOutput consumer, ItemLike dish, Item result, String id) {
        // The dish is matched as an ingredient and the output is a single item of the result; the
        // crafting book category is MISC.
        RiceBowlRecipe recipe = new RiceBowlRecipe(
            CraftingBookCategory.MISC,
            Ingredient.of(dish),
            new ItemStack(result)
        );
        // The null third argument is where an advancement holder would go, and the id is placed in
        // this mod's namespace from the caller's string.
        consumer.accept(KaleidoscopeChineseFood.id(id), recipe, null);
    }

    /**
     * Ingredient.of(freezers) builds one slot that accepts any of the given freezers, so the
     * recipe always takes exactly two items. The unlock condition only checks the base freezer,
     * whatever the result color.
     */
    private ShapelessRecipeBuilder addFreezerDyeRecipe(ItemLike result, ItemLike dye, ItemLike... freezers) {
        return ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, result)
            .requires(dye)
            .requires(Ingredient.of(freezers))
            .unlockedBy("has_freezer", has(ModBlocks.FREEZER.get()));
    }

    /**
     * Builds an item tag key from a "namespace:path" string. Both constants above use the "c"
     * namespace.
     */
    private static TagKey<Item> tag(String id) {
        return TagKey.create(Registries.ITEM, ResourceLocation.tryParse(id));
    }
}
