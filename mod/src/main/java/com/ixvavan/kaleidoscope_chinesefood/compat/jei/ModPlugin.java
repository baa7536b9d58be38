/*
 * Connects the mod's cooking stations to JEI by registering four recipe categories, filling them
 * with recipes and marking which items or blocks act as their workstations. Each category's TYPE
 * constant ties the three stages together, so recipes and catalysts must use the same TYPE the
 * category declares. Pickling, freezing and refrigerating recipes come from the client level's
 * recipe manager. The mooncake mold gets a single fixed recipe object, and the yellow croaker gets
 * an info page.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.jei;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.crafting.FreezingRecipe;
import com.ixvavan.kaleidoscope_chinesefood.crafting.PickleJarRecipe;
import com.ixvavan.kaleidoscope_chinesefood.crafting.RefrigeratingRecipe;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.ixvavan.kaleidoscope_chinesefood.init.ModRecipes;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

/**
 * The annotation is how JEI finds and builds this class when it loads plugins, so it needs no
 * other registration.
 */
@JeiPlugin
public class ModPlugin implements IModPlugin {
    /**
     * Returned unchanged by getPluginUid, so this plugin keeps one stable identity under the mod's
     * namespace.
     */
    private static final ResourceLocation ID =
            KaleidoscopeChineseFood.id("jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return ID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Each category gets the GUI helper from JEI's helpers to build its background and icons.
        registration.addRecipeCategories(
                new PicklingJarRecipeCategory(
                        registration.getJeiHelpers().getGuiHelper()
                )
        );
        registration.addRecipeCategories(
                new FreezingRecipeCategory(
                        registration.getJeiHelpers().getGuiHelper()
                )
        );
        registration.addRecipeCategories(
                new RefrigeratingRecipeCategory(
                        registration.getJeiHelpers().getGuiHelper()
                )
        );
        registration.addRecipeCategories(
                new MooncakeMoldRecipeCategory(
                        registration.getJeiHelpers().getGuiHelper()
                )
        );
    }


    @Override
    public void registerRecipes(IRecipeRegistration registration) {

        // Recipes are read from the loaded client world, so nothing exists to read before a world
        // is joined. The early return also skips the mooncake mold entry and the yellow croaker
        // info below, leaving every category empty until registration runs with a level present.
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null) return;

        RecipeManager recipeManager = level.getRecipeManager();


        // Pickling Jar
        List<RecipeHolder<PickleJarRecipe>> pickleRecipes =
                recipeManager.getAllRecipesFor(ModRecipes.PICKLE_JAR_TYPE)
                        .stream()
                        .toList();

        registration.addRecipes(
                PicklingJarRecipeCategory.TYPE,
                pickleRecipes
        );
        // Freezing
        List<RecipeHolder<FreezingRecipe>> freezingRecipes =
                recipeManager.getAllRecipesFor(ModRecipes.FREEZING_TYPE)
                        .stream()
                        .toList();

        registration.addRecipes(
                FreezingRecipeCategory.TYPE,
                freezingRecipes
        );
        // Refrigerating
        List<RecipeHolder<RefrigeratingRecipe>> refrigeratingRecipes =
                recipeManager.getAllRecipesFor(ModRecipes.REFRIGERATING_TYPE)
                        .stream()
                        .toList();

        registration.addRecipes(
                RefrigeratingRecipeCategory.TYPE,
                refrigeratingRecipes
        );

        // Mooncake Mold
        registration.addRecipes(
                MooncakeMoldRecipeCategory.TYPE,
                List.of(new MooncakeMoldRecipe())
        );

        // Yellow Croaker
        registration.addIngredientInfo(
                List.of(new ItemStack(ModItems.YELLOW_CROAKER.get())),
                VanillaTypes.ITEM_STACK,
                Component.translatable("jei.kaleidoscope_chinesefood.yellow_croaker.info")
        );
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // A catalyst is shown as the workstation for a category, and looking up its uses opens
        // that category.
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.PICKLE_JAR.get()),
                PicklingJarRecipeCategory.TYPE
        );

        // Generic freezer
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER.get()),
                FreezingRecipeCategory.TYPE
        );
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER.get()),
                RefrigeratingRecipeCategory.TYPE
        );

        // Colored freezers
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER_GREEN.get()),
                FreezingRecipeCategory.TYPE
        );
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER_GREEN.get()),
                RefrigeratingRecipeCategory.TYPE
        );

        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER_ORANGE.get()),
                FreezingRecipeCategory.TYPE
        );
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER_ORANGE.get()),
                RefrigeratingRecipeCategory.TYPE
        );

        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER_PINK.get()),
                FreezingRecipeCategory.TYPE
        );
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER_PINK.get()),
                RefrigeratingRecipeCategory.TYPE
        );

        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER_LIGHT_BLUE.get()),
                FreezingRecipeCategory.TYPE
        );
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER_LIGHT_BLUE.get()),
                RefrigeratingRecipeCategory.TYPE
        );

        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER_YELLOW.get()),
                FreezingRecipeCategory.TYPE
        );
        registration.addRecipeCatalyst(
                new ItemStack(ModBlocks.FREEZER_YELLOW.get()),
                RefrigeratingRecipeCategory.TYPE
        );

        // The mooncake mold is registered as an item from ModItems, unlike the block-based pickle
        // jar and freezers.
        registration.addRecipeCatalyst(
                new ItemStack(ModItems.MOONCAKE_MOLD.get()),
                MooncakeMoldRecipeCategory.TYPE
        );
    }
}
