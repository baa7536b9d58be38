/*
 * Generates the stockpot recipes for this mod's dishes when the data generator runs. buildRecipes
 * chains one StockpotRecipeBuilder per dish, setting inputs, an optional soup base, a result, a
 * carrier item, textures and bubble colours. Each chain is then saved to the given RecipeOutput
 * under a stockpot/ id in this mod's namespace. After the fixed dishes it calls
 * addSugarSyrupRecipes, which emits a family of syrup recipes from a loop. The two tag constants
 * and porkOrBeef supply ingredients that match more than one item.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.recipe;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.init.ModFoodBiteRegistry;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopecookery.crafting.recipe.StockpotVisuals;
import com.github.ysbbbbbb.kaleidoscopecookery.datagen.builder.StockpotRecipeBuilder;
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
 * Extends the cookery library's recipe provider, which is where the modLoc and getItemsWithCount
 * helpers used below come from, since neither is declared here.
 */
public class StockpotRecipeProvider extends ModRecipeProvider {
    
    /**
     * Item tag in the shared "c" namespace, so any item placed in that tag can fill the two
     * pumpkin slots of the porridge recipe.
     */
    private static final TagKey<Item> CROPS_PUMPKIN = TagKey.create(
            Registries.ITEM, ResourceLocation.tryBuild("c", "crops/pumpkin"));
    /**
     * Tag in this mod's own namespace; douzhi is cooked from three items matching it, so the tag's
     * contents decide what can become douzhi.
     */
    private static final TagKey<Item> DOUZHI_TAG = TagKey.create(
            Registries.ITEM, KaleidoscopeChineseFood.id("douzhi"));

    /**
     * Forwards the pack output and the future registry lookup to the parent constructor; nothing
     * is stored in this class.
     */
    public StockpotRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Each chain below stands alone: builder() starts a fresh recipe, save consumes it, and the
     * second argument to save becomes the recipe id, so every id here must differ from the others.
     * Most recipes share the default cooking and finished textures, the same two bubble colours
     * and a bowl carrier, so only the inputs, soup base, result and sometimes the carrier vary.
     */
    @Override
    public void buildRecipes(RecipeOutput consumer) {
        // Century egg congee takes two of this mod's century eggs plus two entries each from the
        // raw pork and rice tags, showing that exact items and tags can be mixed in one addInput
        // call.
        StockpotRecipeBuilder.builder()
                .addInput(ModItems.CENTURY_EGG, ModItems.CENTURY_EGG, TagCommon.RAW_PORK, 
                        TagCommon.RAW_PORK, TagCommon.CROPS_RICE, TagCommon.CROPS_RICE)
                .setResult(ModItems.CENTURY_EGG_CONGEE.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/century_egg_congee"));
        StockpotRecipeBuilder.builder()
                .addInput(DOUZHI_TAG, DOUZHI_TAG, DOUZHI_TAG)
                .setResult(ModItems.DOUZHI.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/douzhi"));
        // The raw meatball and other cookery items are written fully qualified because the
        // imported ModItems is this mod's class of the same simple name. The result is looked up
        // through FoodBiteRegistry rather than a ModItems holder, as for every food-bite dish in
        // this method.
        StockpotRecipeBuilder.builder()
                .addInput(com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_MEATBALL,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_MEATBALL,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_MEATBALL,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_MEATBALL,
                        TagCommon.CROPS_LETTUCE)
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.FOUR_JOY_MEATBALLS), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/four_joy_meatballs"));
        // Lamb pilaf mixes exact vanilla items with tags, so only a plain carrot and a golden
        // carrot fill those two slots, while rice and mutton accept any tagged item.
        StockpotRecipeBuilder.builder()
                .addInput(Items.CARROT, Items.GOLDEN_CARROT, TagCommon.CROPS_RICE, TagCommon.RAW_MUTTON)
                .setResult(ModItems.LAMB_PILAF.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/lamb_pilaf"));
        // First recipe with a soup base; the library's LAVA base is also set on both Sichuan
        // boiled dishes and the Sichuan wonton, while the remaining dishes set none.
        StockpotRecipeBuilder.builder()
                .addInput(TagCommon.CROPS_LETTUCE, Items.POTATO, TagCommon.EGGS,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_MEATBALL, TagCommon.RAW_BEEF)
                .setSoupBase(ModSoupBases.LAVA)
                .setResult(ModItems.MAOCAI.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/maocai"));
        // Five inputs: three from the rice tag and two from the pumpkin tag defined at the top of
        // the class.
        StockpotRecipeBuilder.builder()
                .addInput(TagCommon.CROPS_RICE, TagCommon.CROPS_RICE, TagCommon.CROPS_RICE, CROPS_PUMPKIN, CROPS_PUMPKIN)
                .setResult(ModItems.PUMPKIN_PORRIDGE.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/pumpkin_porridge"));
        // Seven inputs, the largest count here together with yangrou paomo: two sauerkraut, two
        // raw beef and three raw noodles.
        StockpotRecipeBuilder.builder()
                .addInput(ModItems.CHINESE_SAUERKRAUT, ModItems.CHINESE_SAUERKRAUT,
                        TagCommon.RAW_BEEF, TagCommon.RAW_BEEF,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES)
                .setResult(ModItems.SAUERKRAUT_BEEF_NOODLES.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/sauerkraut_beef_noodles"));
        // Both egg drop soups take three eggs and differ only in the second ingredient, dried kelp
        // here and tomatoes in the later recipe.
        StockpotRecipeBuilder.builder()
                .addInput(TagCommon.EGGS, TagCommon.EGGS, TagCommon.EGGS, Items.DRIED_KELP, Items.DRIED_KELP)
                .setResult(ModItems.SEAWEED_EGG_DROP_SOUP.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/seaweed_egg_drop_soup"));
        StockpotRecipeBuilder.builder()
                .addInput(TagCommon.RAW_FISHES, TagCommon.RAW_FISHES, TagCommon.RAW_FISHES,
                        TagCommon.CROPS_LETTUCE, TagCommon.CROPS_LETTUCE)
                .setSoupBase(ModSoupBases.LAVA)
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.SICHUAN_BOILED_FISH), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/sichuan_boiled_fish"));
        // porkOrBeef is called once per slot, so each of the three meat slots gets its own
        // Ingredient accepting an item from either the raw pork or the raw beef tag.
        StockpotRecipeBuilder.builder()
                .addInput(porkOrBeef(), porkOrBeef(), porkOrBeef(),
                        TagCommon.CROPS_LETTUCE, TagCommon.CROPS_LETTUCE)
                .setSoupBase(ModSoupBases.LAVA)
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.SICHUAN_BOILED_PORK_SLICES), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/sichuan_boiled_pork_slices"));
        // Uses four stuffed dough foods and one lettuce on the lava base; wonton noodles below
        // uses the same dough item with raw noodles and no soup base.
        StockpotRecipeBuilder.builder()
                .addInput(com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.STUFFED_DOUGH_FOOD,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.STUFFED_DOUGH_FOOD,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.STUFFED_DOUGH_FOOD,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.STUFFED_DOUGH_FOOD,
                        TagCommon.CROPS_LETTUCE)
                .setSoupBase(ModSoupBases.LAVA)
                .setResult(ModItems.SICHUAN_WONTON.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/sichuan_wonton"));
        StockpotRecipeBuilder.builder()
                .addInput(TagCommon.EGGS, TagCommon.EGGS, TagCommon.EGGS, TagCommon.CROPS_TOMATO, TagCommon.CROPS_TOMATO)
                .setResult(ModItems.TOMATO_EGG_DROP_SOUP.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/tomato_egg_drop_soup"));
        StockpotRecipeBuilder.builder()
                .addInput(com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.STUFFED_DOUGH_FOOD,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.STUFFED_DOUGH_FOOD,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.RAW_NOODLES)
                .setResult(ModItems.WONTON_NOODLES.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/wonton_noodles"));
        // Four raw mutton and three mantou make the second seven-input recipe.
        StockpotRecipeBuilder.builder()
                .addInput(TagCommon.RAW_MUTTON, TagCommon.RAW_MUTTON, TagCommon.RAW_MUTTON, TagCommon.RAW_MUTTON,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.MANTOU,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.MANTOU,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.MANTOU)
                .setResult(ModItems.YANGROU_PAOMO.get(), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/yangrou_paomo"));
        // Yellow croaker soup is the only dish given a flower pot as carrier instead of a bowl;
        // the next recipe yields the same dish with the same carrier.
        StockpotRecipeBuilder.builder()
                .addInput(ModItems.YELLOW_CROAKER, ModItems.YELLOW_CROAKER, TagCommon.CROPS_LETTUCE,
                        TagCommon.CROPS_LETTUCE, TagCommon.CROPS_LETTUCE)
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.YELLOW_CROAKER_SOUP), 1)
                .setCarrier(Items.FLOWER_POT)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/yellow_croaker_soup"));
        // Second route to the same soup: the two croakers are dropped from the inputs and a soup
        // base named by this mod's yellow_croaker_bucket id is set instead, and the _entity suffix
        // keeps its id apart from the first route.
        StockpotRecipeBuilder.builder()
                .addInput(TagCommon.CROPS_LETTUCE, TagCommon.CROPS_LETTUCE, TagCommon.CROPS_LETTUCE)
                .setSoupBase(KaleidoscopeChineseFood.id("yellow_croaker_bucket"))
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.YELLOW_CROAKER_SOUP), 1)
                .setCarrier(Items.FLOWER_POT)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/yellow_croaker_soup_entity"));
        // Tofu soup follows the same two-route pattern: two croakers, two lettuce and two flour
        // here, while the next recipe swaps the croakers for the yellow_croaker_bucket soup base
        // and saves under an _entity id. Unlike the plain soup, both routes use a bowl.
        StockpotRecipeBuilder.builder()
                .addInput(ModItems.YELLOW_CROAKER, ModItems.YELLOW_CROAKER, TagCommon.CROPS_LETTUCE,
                        TagCommon.CROPS_LETTUCE, com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.FLOUR,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.FLOUR)
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.YELLOW_CROAKER_TOFU_SOUP), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/yellow_croaker_tofu_soup"));
        StockpotRecipeBuilder.builder()
                .addInput(TagCommon.CROPS_LETTUCE, TagCommon.CROPS_LETTUCE,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.FLOUR,
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.FLOUR)
                .setSoupBase(KaleidoscopeChineseFood.id("yellow_croaker_bucket"))
                .setResult(FoodBiteRegistry.getItem(ModFoodBiteRegistry.YELLOW_CROAKER_TOFU_SOUP), 1)
                .setCarrier(Items.BOWL)
                .setCookingTexture(StockpotVisuals.DEFAULT_COOKING_TEXTURE)
                .setFinishedTexture(StockpotVisuals.DEFAULT_FINISHED_TEXTURE)
                .setCookingBubbleColor(0xFFECC3)
                .setFinishedBubbleColor(0xF4AA8B)
                .save(consumer, KaleidoscopeChineseFood.id("stockpot/yellow_croaker_tofu_soup_entity"));
        // Syrup recipes are written last, into the same output as the fixed dishes.
        addSugarSyrupRecipes(consumer);
    }

    /**
     * Builds nine recipes that differ only in the count passed to getItemsWithCount and the id
     * suffix. Unlike the dishes above, they set the golden apple skewer as carrier and mark the
     * recipe with setSyrup. They give only a finished texture from modLoc and a finished bubble
     * colour, leaving the cooking texture and cooking colour unset.
     */
    private void addSugarSyrupRecipes(RecipeOutput consumer) {
        // 金苹果串 + 糖（1 到 9 个，每种数量一个配方）
        for (int i = 1; i <= 9; i++) {
            StockpotRecipeBuilder.builder()
                    .addInput((Object[]) getItemsWithCount(Items.SUGAR, i))
                    .setCarrier(ModItems.GOLDEN_APPLE_SKEWER.get())
                    .setResult(ModItems.CANDIED_GOLDEN_APPLE_SKEWER.get(), 1)
                    .setFinishedTexture(modLoc("stockpot/sugar_syrup_finished"))
                    .setFinishedBubbleColor(0xD9A441)
                    .setSyrup()
                    .save(consumer, KaleidoscopeChineseFood.id("stockpot/sugar_syrup_golden_apple_" + i));
        }
    }

    /**
     * Builds an ingredient from two tag values, so an item from either the raw pork or the raw
     * beef tag matches; a new Ingredient is created on every call.
     */
    private static Ingredient porkOrBeef() {
        return Ingredient.fromValues(Stream.of(
                new Ingredient.TagValue(TagCommon.RAW_PORK),
                new Ingredient.TagValue(TagCommon.RAW_BEEF)
        ));
    }
}
