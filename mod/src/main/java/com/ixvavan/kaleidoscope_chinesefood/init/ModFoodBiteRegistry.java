/*
 * Names eight dishes that are eaten in bites, each by an id in the mod's namespace. When init is
 * called, each id is passed with its numbers to the cookery library's FoodBiteRegistry.
 */
package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.FoodBiteRegistry;

import net.minecraft.resources.ResourceLocation;

// 可分食的菜肴：方块与物品由 cookery 的 FoodBiteRegistry 按 id 生成
public class ModFoodBiteRegistry {
    /**
     * These ids are the only link to the blocks and items the library builds, so renaming one
     * changes the resulting block and item id.
     */
    public static final ResourceLocation FOUR_JOY_MEATBALLS = KaleidoscopeChineseFood.id("four_joy_meatballs");
    public static final ResourceLocation STUFFED_EGGPLANT = KaleidoscopeChineseFood.id("stuffed_eggplant");
    public static final ResourceLocation STEAMED_RICE_ROLLS = KaleidoscopeChineseFood.id("steamed_rice_rolls");
    public static final ResourceLocation RED_RICE_ROLL = KaleidoscopeChineseFood.id("red_rice_roll");
    public static final ResourceLocation YELLOW_CROAKER_TOFU_SOUP = KaleidoscopeChineseFood.id("yellow_croaker_tofu_soup");
    public static final ResourceLocation SICHUAN_BOILED_FISH = KaleidoscopeChineseFood.id("sichuan_boiled_fish");
    public static final ResourceLocation SICHUAN_BOILED_PORK_SLICES = KaleidoscopeChineseFood.id("sichuan_boiled_pork_slices");
    public static final ResourceLocation YELLOW_CROAKER_SOUP = KaleidoscopeChineseFood.id("yellow_croaker_soup");

    // The bite counts match the blockstates (bites 0..max).
    public static void init() {
        // Nothing here runs at class load: until init is called, FoodBiteRegistry knows none of
        // these dishes.
        FoodBiteRegistry.registerFood(FOUR_JOY_MEATBALLS, 4, 6, 0.8F);
        FoodBiteRegistry.registerFood(STUFFED_EGGPLANT, 5, 5, 0.6F);
        FoodBiteRegistry.registerFood(STEAMED_RICE_ROLLS, 2, 5, 0.6F);
        FoodBiteRegistry.registerFood(RED_RICE_ROLL, 3, 5, 0.6F);
        // The two yellow croaker soups use identical numbers, as do the meatballs, boiled fish and
        // boiled pork.
        FoodBiteRegistry.registerFood(YELLOW_CROAKER_TOFU_SOUP, 3, 6, 0.8F);
        FoodBiteRegistry.registerFood(SICHUAN_BOILED_FISH, 4, 6, 0.8F);
        FoodBiteRegistry.registerFood(SICHUAN_BOILED_PORK_SLICES, 4, 6, 0.8F);
        FoodBiteRegistry.registerFood(YELLOW_CROAKER_SOUP, 3, 6, 0.8F);
    }
}
