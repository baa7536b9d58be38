/*
 * Generates this mod's flex pot recipes during data generation. The single overridden buildRecipes
 * method runs one builder chain per dish. In each chain, addInput lists the ingredients as a mix
 * of item tags and single items, and setBowlCarrier sets the bowl as carrier. setResult names the
 * finished item, and save hands the recipe to the supplied RecipeOutput under an id in this mod's
 * namespace below "flex_pot/". The two private tag keys serve the chains that need eggplant or raw
 * ham; the other ingredients come from the cookery library's TagCommon and ModItems or from
 * vanilla Items.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.recipe;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.init.ModFoodBiteRegistry;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder.FlexPotRecipeBuilder;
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

/**
 * Extends the cookery library's ModRecipeProvider and overrides only buildRecipes; the constructor
 * just forwards to the parent.
 */
public class FlexPotRecipeProvider extends ModRecipeProvider {
    /**
     * Uses a key in the shared "c" namespace, so any mod that fills crops/eggplant supplies
     * matching inputs. TagKey.create only names the tag, and its members are settled when tags
     * load. tryBuild returns null for an invalid path, but these fixed lowercase strings are
     * valid.
     */
    private static final TagKey<Item> CROPS_EGGPLANT = TagKey.create(Registries.ITEM, ResourceLocation.tryBuild("c", "crops/eggplant"));
    /**
     * Same pattern for raw ham, used only by the Yangzhou fried rice chain below.
     */
    private static final TagKey<Item> RAW_HAM = TagKey.create(Registries.ITEM, ResourceLocation.tryBuild("c", "raw_ham"));

    /**
     * Both arguments go straight to the parent, and this class never reads the registry lookup
     * future.
     */
    public FlexPotRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    public void buildRecipes(RecipeOutput consumer) {
        // Each chain is independent and ends in its own save, so adding, removing or reordering
        // chains only changes the set of recipes emitted. Keep every id unique within this method.
        FlexPotRecipeBuilder.builder()
                .addInput(TagCommon.RAW_BEEF, TagCommon.EGGS)
                .setBowlCarrier()
                .setResult(ModItems.BEEF_WITH_SCRAMBLED_EGGS.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/beef_with_scrambled_eggs"));

        // The cookery library's ModItems is written out in full because this file imports the
        // mod's own ModItems under the same simple name; the short name always means the mod's
        // class.
        FlexPotRecipeBuilder.builder()
                .addInput(Items.POTATO, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, TagCommon.RAW_CHICKEN)
                .setBowlCarrier()
                .setResult(ModItems.BIG_PLATE_CHICKEN.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/big_plate_chicken"));

        // Differs from the big plate chicken chain only by the extra raw noodles input.
        FlexPotRecipeBuilder.builder()
                .addInput(Items.POTATO, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, TagCommon.RAW_CHICKEN,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES)
                .setBowlCarrier()
                .setResult(ModItems.BIG_PLATE_CHICKEN_NOODLES.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/big_plate_chicken_noodles"));

        FlexPotRecipeBuilder.builder()
                .addInput(TagCommon.RAW_CHICKEN, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RED_CHILI)
                .setBowlCarrier()
                .setResult(ModItems.DRY_POT_CHICKEN.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/dry_pot_chicken"));

        FlexPotRecipeBuilder.builder()
                .addInput(Items.POTATO, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RED_CHILI)
                .setBowlCarrier()
                .setResult(ModItems.DRY_POT_POTATOES.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/dry_pot_potatoes"));

        FlexPotRecipeBuilder.builder()
                .addInput(TagCommon.RAW_PORK, Items.BONE, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RED_CHILI)
                .setBowlCarrier()
                .setResult(ModItems.DRY_POT_SPARE_RIBS.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/dry_pot_spare_ribs"));

        FlexPotRecipeBuilder.builder()
                .addInput(TagCommon.RAW_PORK, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES)
                .setBowlCarrier()
                .setResult(ModItems.PORK_CHILI_NOODLES.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/pork_chili_noodles"));

        // The result comes from FoodBiteRegistry.getItem with a ModFoodBiteRegistry key rather
        // than a ModItems entry, as for stuffed eggplant. The RAW_MEATS tag lets any item in it
        // fill the meat slot.
        FlexPotRecipeBuilder.builder()
                .addInput(TagCommon.CROPS_RICE, Items.CARROT, TagCommon.RAW_MEATS, TagCommon.EGGS)
                .setBowlCarrier()
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.RED_RICE_ROLL))
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/red_rice_roll"));

        // Pairs the local CROPS_EGGPLANT key with a vanilla potato and the library's green chili.
        FlexPotRecipeBuilder.builder()
                .addInput(Items.POTATO, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI, CROPS_EGGPLANT)
                .setBowlCarrier()
                .setResult(ModItems.STIR_FRIED_THREE_FRESH_VEGETABLES.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/stir_fried_three_fresh_vegetables"));

        FlexPotRecipeBuilder.builder()
                .addInput(TagCommon.RAW_BEEF, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.GREEN_CHILI,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RED_CHILI)
                .setBowlCarrier()
                .setResult(ModItems.STIR_FRIED_YELLOW_BEEF.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/stir_fried_yellow_beef"));

        FlexPotRecipeBuilder.builder()
                .addInput(CROPS_EGGPLANT, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_CUT_SMALL_MEATS)
                .setBowlCarrier()
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.STUFFED_EGGPLANT))
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/stuffed_eggplant"));

        FlexPotRecipeBuilder.builder()
                .addInput(TagCommon.EGGS, TagCommon.CROPS_TOMATO, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES)
                .setBowlCarrier()
                .setResult(ModItems.TOMATO_EGG_NOODLES.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/tomato_egg_noodles"));

        // Takes cooked pork rather than the raw pork the other pork dishes use, with the chili
        // pepper crop tag in place of a specific chili item.
        FlexPotRecipeBuilder.builder()
                .addInput(TagCommon.COOKED_PORK, TagCommon.CROPS_CHILI_PEPPER)
                .setBowlCarrier()
                .setResult(ModItems.TWICE_COOKED_PORK.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/twice_cooked_pork"));

        // Combines the local RAW_HAM key with TagCommon's cooked rice, while red rice roll uses
        // the rice crop tag.
        FlexPotRecipeBuilder.builder()
                .addInput(Items.CARROT, TagCommon.EGGS, RAW_HAM, TagCommon.COOKED_RICE)
                .setBowlCarrier()
                .setResult(ModItems.YANGZHOU_FRIED_RICE.get())
                .save(consumer, KaleidoscopeChineseFood.id("flex_pot/yangzhou_fried_rice"));
    }
}
