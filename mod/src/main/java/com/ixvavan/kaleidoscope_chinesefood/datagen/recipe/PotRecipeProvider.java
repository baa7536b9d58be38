/*
 * Generates this mod's pot recipes during data generation. buildRecipes runs fourteen independent
 * PotRecipeBuilder chains. Each chain lists its inputs, calls setBowlCarrier, sets one result item
 * and saves to the shared RecipeOutput under a distinct pot/ path. Inputs mix concrete items with
 * item tags, including two common tags declared as fields here. The chains share no state, so
 * reordering them only changes the order in which recipes reach the output.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.recipe;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.init.ModFoodBiteRegistry;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder.PotRecipeBuilder;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.recipe.ModRecipeProvider;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.FoodBiteRegistry;
import com.github.ysbbbbbb.kaleidoscopecookery.init.tag.TagCommon;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class PotRecipeProvider extends ModRecipeProvider {
    /**
     * Which items belong to a tag in the "c" namespace is decided by tag data loaded at runtime. A
     * recipe using these fields therefore accepts only what the loaded data puts into the tag.
     * Both paths are valid lowercase resource paths, so tryBuild gets well-formed input.
     */
    private static final TagKey<Item> CROPS_EGGPLANT = TagKey.create(Registries.ITEM, ResourceLocation.tryBuild("c", "crops/eggplant"));
    private static final TagKey<Item> RAW_HAM = TagKey.create(Registries.ITEM, ResourceLocation.tryBuild("c", "raw_ham"));

    public PotRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    public void buildRecipes(RecipeOutput consumer) {
        // Each addInput argument is one entry, so this recipe lists five: three EGGS and two
        // RAW_BEEF. A tag entry accepts any item in the tag, while an Items constant matches only
        // that item.
        PotRecipeBuilder.builder()
                .addInput(TagCommon.EGGS, TagCommon.EGGS, TagCommon.EGGS, TagCommon.RAW_BEEF, TagCommon.RAW_BEEF)
                .setBowlCarrier()
                .setResult(ModItems.BEEF_WITH_SCRAMBLED_EGGS.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/beef_with_scrambled_eggs"));

        // Kaleidoscope Cookery's ModItems is written fully qualified because the import of this
        // mod's ModItems already takes the simple name. The same form repeats in the recipes
        // below.
        PotRecipeBuilder.builder()
                .addInput(Items.POTATO, Items.POTATO, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, TagCommon.RAW_CHICKEN, TagCommon.RAW_CHICKEN)
                .setBowlCarrier()
                .setResult(ModItems.BIG_PLATE_CHICKEN.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/big_plate_chicken"));

        // This has the same six entries as big_plate_chicken plus RAW_NOODLES, seven in all. The
        // noodle entry is the only difference between the two input lists.
        PotRecipeBuilder.builder()
                .addInput(Items.POTATO, Items.POTATO, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, TagCommon.RAW_CHICKEN, TagCommon.RAW_CHICKEN, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES)
                .setBowlCarrier()
                .setResult(ModItems.BIG_PLATE_CHICKEN_NOODLES.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/big_plate_chicken_noodles"));

        // This recipe, dry_pot_potatoes and stir_fried_yellow_beef share one pattern: three of a
        // main ingredient plus one GREEN_CHILI and one RED_CHILI, five entries in all.
        PotRecipeBuilder.builder()
                .addInput(TagCommon.RAW_CHICKEN, TagCommon.RAW_CHICKEN, TagCommon.RAW_CHICKEN, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RED_CHILI)
                .setBowlCarrier()
                .setResult(ModItems.DRY_POT_CHICKEN.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/dry_pot_chicken"));

        PotRecipeBuilder.builder()
                .addInput(Items.POTATO, Items.POTATO, Items.POTATO, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RED_CHILI)
                .setBowlCarrier()
                .setResult(ModItems.DRY_POT_POTATOES.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/dry_pot_potatoes"));

        // Six entries: two RAW_PORK tag entries and two vanilla bones, then one chili of each
        // colour.
        PotRecipeBuilder.builder()
                .addInput(TagCommon.RAW_PORK, TagCommon.RAW_PORK, Items.BONE, Items.BONE, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RED_CHILI)
                .setBowlCarrier()
                .setResult(ModItems.DRY_POT_SPARE_RIBS.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/dry_pot_spare_ribs"));

        // Three RAW_PORK, three GREEN_CHILI and one RAW_NOODLES give seven entries.
        PotRecipeBuilder.builder()
                .addInput(TagCommon.RAW_PORK, TagCommon.RAW_PORK, TagCommon.RAW_PORK, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES)
                .setBowlCarrier()
                .setResult(ModItems.PORK_CHILI_NOODLES.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/pork_chili_noodles"));

        // The result comes from FoodBiteRegistry.getItem with this mod's RED_RICE_ROLL key rather
        // than from a ModItems supplier. STUFFED_EGGPLANT below uses the same lookup. There are
        // four entries, one of each.
        PotRecipeBuilder.builder()
                .addInput(TagCommon.CROPS_RICE, Items.CARROT, TagCommon.RAW_MEATS, TagCommon.EGGS)
                .setBowlCarrier()
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.RED_RICE_ROLL))
                .save(consumer, KaleidoscopeChineseFood.id("pot/red_rice_roll"));

        // The CROPS_EGGPLANT field appears twice, so those two slots accept anything in
        // c:crops/eggplant.
        PotRecipeBuilder.builder()
                .addInput(Items.POTATO, Items.POTATO, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, CROPS_EGGPLANT, CROPS_EGGPLANT)
                .setBowlCarrier()
                .setResult(ModItems.STIR_FRIED_THREE_FRESH_VEGETABLES.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/stir_fried_three_fresh_vegetables"));

        PotRecipeBuilder.builder()
                .addInput(TagCommon.RAW_BEEF, TagCommon.RAW_BEEF, TagCommon.RAW_BEEF, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RED_CHILI)
                .setBowlCarrier()
                .setResult(ModItems.STIR_FRIED_YELLOW_BEEF.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/stir_fried_yellow_beef"));

        // This is the longest list here: four eggplant tag entries and four RAW_CUT_SMALL_MEATS,
        // eight in all.
        PotRecipeBuilder.builder()
                .addInput(
                        CROPS_EGGPLANT, CROPS_EGGPLANT, CROPS_EGGPLANT, CROPS_EGGPLANT,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_CUT_SMALL_MEATS, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_CUT_SMALL_MEATS, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_CUT_SMALL_MEATS, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_CUT_SMALL_MEATS
                )
                .setBowlCarrier()
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.STUFFED_EGGPLANT))
                .save(consumer, KaleidoscopeChineseFood.id("pot/stuffed_eggplant"));

        PotRecipeBuilder.builder()
                .addInput(TagCommon.EGGS, TagCommon.EGGS, TagCommon.EGGS, TagCommon.CROPS_TOMATO, TagCommon.CROPS_TOMATO, TagCommon.CROPS_TOMATO, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES)
                .setBowlCarrier()
                .setResult(ModItems.TOMATO_EGG_NOODLES.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/tomato_egg_noodles"));

        // Takes three COOKED_PORK rather than RAW_PORK, and two CROPS_CHILI_PEPPER tag entries
        // instead of the specific chili items used above.
        PotRecipeBuilder.builder()
                .addInput(TagCommon.COOKED_PORK, TagCommon.COOKED_PORK, TagCommon.COOKED_PORK, TagCommon.CROPS_CHILI_PEPPER, TagCommon.CROPS_CHILI_PEPPER)
                .setBowlCarrier()
                .setResult(ModItems.TWICE_COOKED_PORK.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/twice_cooked_pork"));

        // This is the only recipe that uses the RAW_HAM field. It takes COOKED_RICE, while
        // red_rice_roll takes CROPS_RICE.
        PotRecipeBuilder.builder()
                .addInput(Items.CARROT, TagCommon.EGGS, TagCommon.EGGS, RAW_HAM, TagCommon.COOKED_RICE)
                .setBowlCarrier()
                .setResult(ModItems.YANGZHOU_FRIED_RICE.get())
                .save(consumer, KaleidoscopeChineseFood.id("pot/yangzhou_fried_rice"));
    }
}
