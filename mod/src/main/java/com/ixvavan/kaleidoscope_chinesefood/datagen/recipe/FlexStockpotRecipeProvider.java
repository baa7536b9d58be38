/*
 * Generates this mod's flex stockpot recipes during data generation. buildRecipes runs one builder
 * chain per dish. addInput lists tags, items or a combined Ingredient, and an optional setSoupBase
 * picks the base. setResult gives the output item with a count of 1, and setCarrier picks the
 * container item. The texture and bubble color setters fill in the pot's look, and save passes the
 * recipe to the RecipeOutput under a "flex_stockpot/" id in this mod's namespace. Every chain uses
 * the same default textures and the same two bubble color values, so only inputs, soup base,
 * result and carrier vary. The private porkOrBeef helper builds the one input that accepts either
 * of two tags.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.recipe;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.init.ModFoodBiteRegistry;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopecookery.crafting.recipe.StockpotVisuals;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder.FlexStockpotRecipeBuilder;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.recipe.ModRecipeProvider;
import com.github.ysbbbbbb.kaleidoscopecookery.init.ModSoupBases;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.FoodBiteRegistry;
import com.github.ysbbbbbb.kaleidoscopecookery.init.tag.TagCommon;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Extends the library's ModRecipeProvider and overrides only buildRecipes, adding one private
 * helper.
 */
public class FlexStockpotRecipeProvider extends ModRecipeProvider {
    /**
     * Pumpkin tag in the shared "c" namespace, used only by pumpkin porridge. The key only names
     * the tag, and its contents are settled when tags load.
     */
    private static final TagKey<Item> CROPS_PUMPKIN = TagKey.create(Registries.ITEM, ResourceLocation.tryBuild("c", "crops/pumpkin"));
    /**
     * Unlike the "c" keys, this tag sits in the mod's own namespace. If no tag data fills it, the
     * douzhi recipe has nothing its single input can match.
     */
    private static final TagKey<Item> DOUZHI_TAG = TagKey.create(Registries.ITEM, KaleidoscopeChineseFood.id("douzhi"));

    /**
     * Arguments pass straight to the parent, and the lookup future is not read in this class.
     */
    public FlexStockpotRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    public void buildRecipes(RecipeOutput consumer) {
        // Mod items such as CENTURY_EGG are handed to addInput as they stand, while the results
        // are unwrapped with get().
        FlexStockpotRecipeBuilder.builder().addInput(ModItems.CENTURY_EGG, TagCommon.RAW_PORK, TagCommon.CROPS_RICE)
                .setResult(ModItems.CENTURY_EGG_CONGEE.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/century_egg_congee"));

        // A single-input recipe whose only ingredient is the mod's own douzhi tag and whose result
        // is the douzhi item.
        FlexStockpotRecipeBuilder.builder().addInput(DOUZHI_TAG)
                .setResult(ModItems.DOUZHI.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/douzhi"));

        // The plain carrot and the golden carrot are listed as separate inputs, next to the rice
        // crop and raw mutton tags.
        FlexStockpotRecipeBuilder.builder().addInput(Items.CARROT, Items.GOLDEN_CARROT, TagCommon.CROPS_RICE, TagCommon.RAW_MUTTON)
                .setResult(ModItems.LAMB_PILAF.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/lamb_pilaf"));

        // Uses five inputs and the LAVA soup base from the library's ModSoupBases. LAVA is also
        // chosen for boiled fish, boiled pork slices and Sichuan wonton. Chains with no
        // setSoupBase call keep whatever the builder holds without it.
        FlexStockpotRecipeBuilder.builder().addInput(TagCommon.CROPS_LETTUCE, Items.POTATO, TagCommon.EGGS,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_MEATBALL, TagCommon.RAW_BEEF)
                .setSoupBase(ModSoupBases.LAVA)
                .setResult(ModItems.MAOCAI.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/maocai"));

        FlexStockpotRecipeBuilder.builder().addInput(TagCommon.CROPS_RICE, CROPS_PUMPKIN)
                .setResult(ModItems.PUMPKIN_PORRIDGE.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/pumpkin_porridge"));

        // CHINESE_SAUERKRAUT is the mod's own item, whereas RAW_NOODLES needs the full package
        // name because the library's ModItems shares its simple name with the imported class.
        FlexStockpotRecipeBuilder.builder().addInput(ModItems.CHINESE_SAUERKRAUT, TagCommon.RAW_BEEF,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES)
                .setResult(ModItems.SAUERKRAUT_BEEF_NOODLES.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/sauerkraut_beef_noodles"));

        FlexStockpotRecipeBuilder.builder().addInput(TagCommon.EGGS, Items.DRIED_KELP)
                .setResult(ModItems.SEAWEED_EGG_DROP_SOUP.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/seaweed_egg_drop_soup"));

        FlexStockpotRecipeBuilder.builder().addInput(TagCommon.RAW_FISHES, TagCommon.CROPS_LETTUCE)
                .setSoupBase(ModSoupBases.LAVA)
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.SICHUAN_BOILED_FISH), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/sichuan_boiled_fish"));

        // porkOrBeef fills a single input slot that an item from either tag satisfies, so this
        // chain lists only two inputs. For example, raw beef meets the first input just as raw
        // pork would.
        FlexStockpotRecipeBuilder.builder().addInput(porkOrBeef(), TagCommon.CROPS_LETTUCE)
                .setSoupBase(ModSoupBases.LAVA)
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.SICHUAN_BOILED_PORK_SLICES), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/sichuan_boiled_pork_slices"));

        // The library's stuffed dough food is the wonton input. The wonton noodles chain reuses
        // the same item but swaps lettuce and the lava base for raw noodles.
        FlexStockpotRecipeBuilder.builder().addInput(com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.STUFFED_DOUGH_FOOD, TagCommon.CROPS_LETTUCE)
                .setSoupBase(ModSoupBases.LAVA)
                .setResult(ModItems.SICHUAN_WONTON.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/sichuan_wonton"));

        FlexStockpotRecipeBuilder.builder().addInput(TagCommon.EGGS, TagCommon.CROPS_TOMATO)
                .setResult(ModItems.TOMATO_EGG_DROP_SOUP.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/tomato_egg_drop_soup"));

        FlexStockpotRecipeBuilder.builder().addInput(com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.STUFFED_DOUGH_FOOD, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES)
                .setResult(ModItems.WONTON_NOODLES.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/wonton_noodles"));

        FlexStockpotRecipeBuilder.builder().addInput(TagCommon.RAW_MUTTON, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.MANTOU)
                .setResult(ModItems.YANGROU_PAOMO.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/yangrou_paomo"));

        // Yellow croaker soup has two recipes. This one takes the fish item as an input, and the
        // next takes a soup base id instead. Both give the same food-bite result with a flower pot
        // carrier, and their ids differ by the "_entity" suffix so both can be saved.
        FlexStockpotRecipeBuilder.builder().addInput(ModItems.YELLOW_CROAKER, TagCommon.CROPS_LETTUCE)
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.YELLOW_CROAKER_SOUP), 1)
                .setCarrier(Items.FLOWER_POT)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/yellow_croaker_soup"));

        // The soup base here is a plain id built with KaleidoscopeChineseFood.id rather than a
        // ModSoupBases constant, which leaves lettuce as the only item input.
        FlexStockpotRecipeBuilder.builder().addInput(TagCommon.CROPS_LETTUCE)
                .setSoupBase(KaleidoscopeChineseFood.id("yellow_croaker_bucket"))
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.YELLOW_CROAKER_SOUP), 1)
                .setCarrier(Items.FLOWER_POT)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/yellow_croaker_soup_entity"));

        // The tofu soup pair mirrors the pair above, with flour added and a bowl as carrier; this
        // variant takes the fish item.
        FlexStockpotRecipeBuilder.builder().addInput(ModItems.YELLOW_CROAKER, TagCommon.CROPS_LETTUCE, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.FLOUR)
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.YELLOW_CROAKER_TOFU_SOUP), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/yellow_croaker_tofu_soup"));

        // Tofu soup variant that uses the same yellow croaker soup base id in place of the fish
        // item.
        FlexStockpotRecipeBuilder.builder().addInput(TagCommon.CROPS_LETTUCE, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.FLOUR)
                .setSoupBase(KaleidoscopeChineseFood.id("yellow_croaker_bucket"))
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.YELLOW_CROAKER_TOFU_SOUP), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(16772291)
                .setFinishedBubbleColor(16034443)
                .save(consumer, KaleidoscopeChineseFood.id("flex_stockpot/yellow_croaker_tofu_soup_entity"));
    }

    /**
     * Builds an Ingredient from two tag values; an Ingredient made of several values matches an
     * item that belongs to any of them. Each call creates a new Ingredient.
     */
    private static Ingredient porkOrBeef() {
        return Ingredient.fromValues(Stream.of(
                new Ingredient.TagValue(TagCommon.RAW_PORK),
                new Ingredient.TagValue(TagCommon.RAW_BEEF)
        ));
    }
}
