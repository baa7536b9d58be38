/*
 * Generates the item model JSON files for this mod's items during data generation, all under the
 * "kaleidoscope_chinesefood" namespace. Most items get a flat generated model with one texture
 * layer, while the spawn egg and the two skewers use different parent models. Block-backed items
 * are addressed by their block id. Plate, teacup and food-bite items are found through the cookery
 * library's registries, which must already hold this mod's entries and items when registerModels
 * runs.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.model;

import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.ixvavan.kaleidoscope_chinesefood.init.ModPlateRegistry;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.FoodBiteRegistry;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.TeacupRegistry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ItemModelGenerator extends ItemModelProvider {
    public ItemModelGenerator(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The mod id given here is the namespace that modLoc resolves against, and it must match
        // the namespace filter in the two registry loops below.
        super(output, "kaleidoscope_chinesefood", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // basicItem writes a model with parent item/generated and a layer0 texture at
        // item/<registry path>, so each item listed this way needs a texture with exactly that
        // name.
        basicItem(ModItems.RAW_STEAMED_RICE_ROLLS.get());
        basicItem(ModItems.RAW_MOONCAKE.get());
        basicItem(ModItems.RAW_BAMBOO_STEAMED_EGG.get());

        basicItem(ModItems.DIANHONG_TEA_BAG.get());
        basicItem(ModItems.SALT_BUCKET.get());

        // 中华美食物品模型
        basicItem(ModItems.SICHUAN_WONTON.get());
        basicItem(ModItems.WONTON_NOODLES.get());
        basicItem(ModItems.YANGROU_PAOMO.get());
        basicItem(ModItems.MAOCAI.get());
        basicItem(ModItems.SEAWEED_EGG_DROP_SOUP.get());
        basicItem(ModItems.TOMATO_EGG_DROP_SOUP.get());
        basicItem(ModItems.DOUZHI.get());
        basicItem(ModItems.CENTURY_EGG_CONGEE.get());
        basicItem(ModItems.PUMPKIN_PORRIDGE.get());
        basicItem(ModItems.TWICE_COOKED_PORK.get());
        basicItem(ModItems.TWICE_COOKED_PORK_RICE.get());
        basicItem(ModItems.STIR_FRIED_YELLOW_BEEF.get());
        basicItem(ModItems.STIR_FRIED_YELLOW_BEEF_RICE.get());
        basicItem(ModItems.BEEF_WITH_SCRAMBLED_EGGS.get());
        basicItem(ModItems.BEEF_WITH_SCRAMBLED_EGGS_RICE.get());
        basicItem(ModItems.STIR_FRIED_THREE_FRESH_VEGETABLES.get());
        basicItem(ModItems.STIR_FRIED_THREE_FRESH_VEGETABLES_RICE.get());
        basicItem(ModItems.BIG_PLATE_CHICKEN.get());
        basicItem(ModItems.BIG_PLATE_CHICKEN_NOODLES.get());
        basicItem(ModItems.TOMATO_EGG_NOODLES.get());
        basicItem(ModItems.PORK_CHILI_NOODLES.get());
        basicItem(ModItems.YANGZHOU_FRIED_RICE.get());
        basicItem(ModItems.LAMB_PILAF.get());
        basicItem(ModItems.DRY_POT_POTATOES.get());
        basicItem(ModItems.DRY_POT_CHICKEN.get());
        basicItem(ModItems.DRY_POT_SPARE_RIBS.get());
        basicItem(ModItems.SAUERKRAUT_BEEF_NOODLES.get());

        // 食材物品
        basicItem(ModItems.SALTED_EGG.get());
        basicItem(ModItems.CENTURY_EGG.get());
        basicItem(ModItems.CHINESE_SAUERKRAUT.get());
        basicItem(ModItems.EGGPLANT.get());
        basicItem(ModItems.EGGPLANT_SEED.get());

        // 鱼类物品
        basicItem(ModItems.YELLOW_CROAKER.get());
        basicItem(ModItems.YELLOW_CROAKER_BUCKET.get());
        // This model sets no texture, because the vanilla spawn egg template supplies the shape
        // and the colouring.
        withExistingParent(ModItems.YELLOW_CROAKER_SPAWN_EGG.getId().getPath(),
                mcLoc("item/template_spawn_egg"));

        // 节日物品
        basicItem(ModItems.MOONCAKE_MOLD.get());
        basicItem(ModItems.MOONCAKE.get());
        basicItem(ModItems.FIRECRACKER.get());

        // 复杂
        basicItem(ModItems.BAMBOO_STEAMED_EGG.get());
        // The handheld parent makes the skewer render like a held tool, and layer0 is set by hand
        // because withExistingParent adds no texture of its own.
        withExistingParent(ModItems.GOLDEN_APPLE_SKEWER.getId().getPath(), mcLoc("item/handheld"))
                .texture("layer0", modLoc("item/golden_apple_skewer"));
        withExistingParent(ModItems.CANDIED_GOLDEN_APPLE_SKEWER.getId().getPath(), mcLoc("item/handheld"))
                .texture("layer0", modLoc("item/candied_golden_apple_skewer"));

        // 支持方块
        basicItem(ModBlocks.SALT_BLOCK.getId());
        basicItem(ModBlocks.PICKLE_JAR.getId());
        basicItem(ModBlocks.BOWL_STACK.getId());
        basicItem(ModBlocks.FREEZER.getId());
        basicItem(ModBlocks.FREEZER_GREEN.getId());
        basicItem(ModBlocks.FREEZER_PINK.getId());
        basicItem(ModBlocks.FREEZER_ORANGE.getId());
        basicItem(ModBlocks.FREEZER_LIGHT_BLUE.getId());
        basicItem(ModBlocks.FREEZER_YELLOW.getId());

        // 装饰方块
        basicItem(ModBlocks.FU_CHARACTER.getId());
        basicItem(ModBlocks.HORIZONTAL_SCROLL.getId());
        basicItem(ModBlocks.COUPLET.getId());
        basicItem(ModBlocks.KONGMING_LANTERN.getId());
        // The platter item is looked up through the food-bite registry using this mod's plate key,
        // not through ModItems.
        basicItem(FoodBiteRegistry.getItem(ModPlateRegistry.GOLDEN_APPLE_PLATTER));

        // Only keys in this mod's namespace are used, so other mods' teacups get no models from
        // here; each key is also taken as the item id, and entries with no item are skipped.
        TeacupRegistry.TEACUP_DATA_MAP.forEach((key, value) -> {
            if (key.getNamespace().equals("kaleidoscope_chinesefood")) {
                Item item = BuiltInRegistries.ITEM.get(key);
                if (item != null) {
                    basicItem(item);
                }
            }
        });

        // This loop uses the same namespace filter and id lookup as the teacup loop, applied to
        // the food-bite map.
        FoodBiteRegistry.FOOD_DATA_MAP.forEach((key, value) -> {
            if (key.getNamespace().equals("kaleidoscope_chinesefood")) {
                Item item = BuiltInRegistries.ITEM.get(key);
                if (item != null) {
                    basicItem(item);
                }
            }
        });

    }
}
