/*
 * Builds blockstate JSON for this mod's blocks during data generation. registerStatesAndModels
 * maps each block's property values to model paths through the parent's variant builder, with
 * horizontalY or facingY supplying the Y rotation. Some blockstates are written as hand-built JSON
 * kept in extraBlockStates: two blocks under the kaleidoscope_cookery namespace, six dolls, and
 * food-bite blocks that are not registered as FoodBiteBlock. run lets the parent write its files
 * first and then saves each extra entry as its own blockstate file. It returns one future that
 * joins every write.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.model;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.BowlStackBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.CoupletBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.FreezerBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.FuCharacterBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.HorizontalScrollBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.MooncakeBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.PickleJarBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.SaltBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.misc.CornBlock;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModFoodBiteRegistry;
import com.ixvavan.kaleidoscope_chinesefood.init.ModPlateRegistry;
import com.ixvavan.kaleidoscope_chinesefood.init.ModTea;
import com.github.ysbbbbbb.kaleidoscopecookery.block.decoration.CandiedSkewerBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.block.decoration.PlateBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.block.decoration.StackableFoodBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.block.drink.TeacupBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.block.food.FoodBiteBlock;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class BlockStateGenerator extends BlockStateProvider {
    private final PackOutput output;
    /**
     * Extra blockstates keyed by block id; LinkedHashMap keeps insertion order, and a second put
     * with the same id replaces the earlier JSON.
     */
    private final Map<ResourceLocation, JsonObject> extraBlockStates = new LinkedHashMap<>();

    /**
     * The output is kept here because run needs it to resolve the resource-pack folder for the
     * extra files.
     */
    public BlockStateGenerator(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "kaleidoscope_chinesefood", exFileHelper);
        this.output = output;
    }

    @Override
    protected void registerStatesAndModels() {
        stackableFood(ModBlocks.BAMBOO_STEAMED_EGG.get(), KaleidoscopeChineseFood.id("bamboo_steamed_egg"));
        bowlStack(ModBlocks.BOWL_STACK.get());
        cornRistra(ModBlocks.CORN_RISTRA.get());
        couplet(ModBlocks.COUPLET.get());
        fuCharacter(ModBlocks.FU_CHARACTER.get());
        horizontalScroll(ModBlocks.HORIZONTAL_SCROLL.get());
        simpleBlock(ModBlocks.KONGMING_LANTERN.get(), model("block/kongming_lantern"));
        mooncake(ModBlocks.MOONCAKE_BLOCK.get());
        pickleJar(ModBlocks.PICKLE_JAR.get());
        salt(ModBlocks.SALT_BLOCK.get());
        strawBed(ModBlocks.STRAW_BED.get());
        crop(ModBlocks.EGGPLANT_CROP.get(), "eggplant");
        firecracker(ModBlocks.FIRECRACKER.get());
        freezer(ModBlocks.FREEZER.get(), "white");
        freezer(ModBlocks.FREEZER_GREEN.get(), "green");
        freezer(ModBlocks.FREEZER_LIGHT_BLUE.get(), "light_blue");
        freezer(ModBlocks.FREEZER_ORANGE.get(), "orange");
        freezer(ModBlocks.FREEZER_PINK.get(), "pink");
        freezer(ModBlocks.FREEZER_YELLOW.get(), "yellow");
        // teacup, plate and foodBite look their block up in the registry by id and quietly skip
        // ids that don't resolve to the expected block type.
        teacup(ModTea.DIANHONG_TEA, "lapsang");
        teacup(ModTea.HK_MILK_TEA, "hk_milk_tea");
        plate(ModPlateRegistry.GOLDEN_APPLE_PLATTER, "golden_apple_platter");
        // Both platters share the golden_apple_platter model folder, so they differ only in block
        // id.
        plate(ModPlateRegistry.ENCHANTED_GOLDEN_APPLE_PLATTER, "golden_apple_platter");
        candiedSkewer(ModBlocks.CANDIED_GOLDEN_APPLE_SKEWER_UPRIGHT.get(), "candied_golden_apple_skewer", true);
        candiedSkewer(ModBlocks.CANDIED_GOLDEN_APPLE_SKEWER_SIDE.get(), "candied_golden_apple_skewer", false);
        // The number is only used when the id is not a registered FoodBiteBlock; it is then the
        // highest bite value written by hand, e.g. 4 gives bites 0 to 4 times four facings, 20
        // variants.
        foodBite(ModFoodBiteRegistry.FOUR_JOY_MEATBALLS, 4);
        foodBite(ModFoodBiteRegistry.STUFFED_EGGPLANT, 5);
        foodBite(ModFoodBiteRegistry.STEAMED_RICE_ROLLS, 2);
        foodBite(ModFoodBiteRegistry.RED_RICE_ROLL, 3);
        foodBite(ModFoodBiteRegistry.YELLOW_CROAKER_TOFU_SOUP, 3);
        foodBite(ModFoodBiteRegistry.SICHUAN_BOILED_FISH, 4);
        foodBite(ModFoodBiteRegistry.SICHUAN_BOILED_PORK_SLICES, 4);
        foodBite(ModFoodBiteRegistry.YELLOW_CROAKER_SOUP, 3);

        // These ids sit in the kaleidoscope_cookery namespace, so run writes them under that
        // namespace's blockstates folder rather than this mod's.
        var cookeryBench = ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "stripped_bamboo_bench");
        extraBlockStates.put(cookeryBench, cookeryBenchBlockState());
        var cookeryTable = ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "stripped_bamboo_eight_immortals_table");
        extraBlockStates.put(cookeryTable, cookeryTableBlockState());
        // Inclusive bound: six dolls, doll_0 to doll_5, each with four facing variants.
        for (int index = 0; index <= 5; index++) {
            extraBlockStates.put(
                    KaleidoscopeChineseFood.id("doll_" + index),
                    facingBlockState("block/doll_" + index)
            );
        }
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // The parent's run is what calls registerStatesAndModels, so extraBlockStates is only
        // filled after this call; checking it any earlier would always find it empty.
        var generated = super.run(cache);
        if (extraBlockStates.isEmpty()) {
            return generated;
        }

        var outputRoot = output.getOutputFolder(PackOutput.Target.RESOURCE_PACK);
        List<CompletableFuture<?>> futures = new ArrayList<>();
        futures.add(generated);
        extraBlockStates.forEach((blockId, json) -> {
            // For example kaleidoscope_cookery:stripped_bamboo_bench becomes <resource pack
            // root>/kaleidoscope_cookery/blockstates/stripped_bamboo_bench.json.
            var path = outputRoot.resolve(blockId.getNamespace()).resolve("blockstates").resolve(blockId.getPath() + ".json");
            futures.add(DataProvider.saveStable(cache, json, path));
        });
        // Completes only when the parent's writes and every extra file write have finished.
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    /**
     * The count property comes from the block itself, so the cast fails for anything not a
     * StackableFoodBlock; e.g. count 2 gives block/food/bamboo_steamed_egg/bamboo_steamed_egg_2.
     */
    private void stackableFood(Block block, ResourceLocation id) {
        StackableFoodBlock stackable = (StackableFoodBlock) block;
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model("block/food/" + id.getPath() + "/" + id.getPath() + "_" + state.getValue(stackable.getCountProperty())))
                .rotationY(horizontalY(state))
                .build());
    }

    private void bowlStack(Block block) {
        // WATERLOGGED is left out of the variant keys, so wet and dry stacks share a model; e.g.
        // wooden with 3 bowls gives block/bowl_stack/wood_3.
        getVariantBuilder(block).forAllStatesExcept(state -> {
            String texture = (state.getValue(BowlStackBlock.IS_WOODEN) ? "wood_" : "ceramic_") + state.getValue(BowlStackBlock.BOWL_COUNT);
            return ConfiguredModel.builder().modelFile(model("block/bowl_stack/" + texture)).rotationY(horizontalY(state)).build();
        }, BowlStackBlock.WATERLOGGED);
    }

    private void cornRistra(Block block) {
        getVariantBuilder(block).forAllStates(state -> {
            boolean head = state.getValue(CornBlock.IS_HEAD);
            boolean sheared = state.getValue(CornBlock.SHEARED);
            // The two booleans pick one of four models, e.g. a sheared non-head piece uses
            // body_sheared.
            String name = head ? (sheared ? "head_sheared" : "head") : (sheared ? "body_sheared" : "body");
            return ConfiguredModel.builder().modelFile(model("block/corn_ristra/" + name)).build();
        });
    }

    private void couplet(Block block) {
        // Property.getName turns the enum value into its serialized name, which becomes the model
        // suffix.
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model("block/couplet/couplet_block_" + CoupletBlock.PART.getName(state.getValue(CoupletBlock.PART))))
                .rotationY(horizontalY(state))
                .build());
    }

    private void fuCharacter(Block block) {
        getVariantBuilder(block).forAllStates(state -> {
            String part = FuCharacterBlock.FU_STATE.getName(state.getValue(FuCharacterBlock.FU_STATE));
            // The "normal" state uses the bare fu_character model; every other state appends its
            // name.
            String textureName = "normal".equals(part) ? "fu_character" : "fu_character_" + part;
            return ConfiguredModel.builder().modelFile(model("block/fu_character/" + textureName)).rotationY(horizontalY(state)).build();
        });
    }

    private void horizontalScroll(Block block) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model("block/horizontal_banner/horizontal_banner_" + HorizontalScrollBlock.PART.getName(state.getValue(HorizontalScrollBlock.PART))))
                .rotationY(horizontalY(state))
                .build());
    }

    private void mooncake(Block block) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model("block/food/mooncake/" + state.getValue(MooncakeBlock.STACK_COUNT)))
                .build());
    }

    private void pickleJar(Block block) {
        // Only OPEN selects the model; fermenting, done and waterlogged states all reuse the open
        // or closed jar.
        getVariantBuilder(block).forAllStatesExcept(state -> ConfiguredModel.builder()
                .modelFile(model(state.getValue(PickleJarBlock.OPEN) ? "block/jar_open" : "block/jar_close"))
                .build(), PickleJarBlock.FERMENTING, PickleJarBlock.DONE, PickleJarBlock.WATERLOGGED);
    }

    private void salt(Block block) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model("block/salt/salt_" + state.getValue(SaltBlock.STACK_COUNT)))
                .rotationY(horizontalY(state))
                .build());
    }

    private void strawBed(Block block) {
        getVariantBuilder(block).forAllStates(state -> {
            // Unlike most blocks here the bed rotates by facingY, the raw facing angle, without
            // the 180 degree offset.
            boolean head = state.getValue(BlockStateProperties.BED_PART) == BedPart.HEAD;
            return ConfiguredModel.builder()
                    .modelFile(model(head ? "block/straw_bed_head" : "block/straw_bed"))
                    .rotationY(facingY(state))
                    .build();
        });
    }

    private void crop(Block block, String name) {
        // AGE is CropBlock's own age property, so the block must carry it; e.g. age 3 gives
        // block/crop/eggplant/stage3.
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model("block/crop/" + name + "/stage" + state.getValue(CropBlock.AGE)))
                .build());
    }

    private void firecracker(Block block) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model("block/firecracker"))
                .rotationY(horizontalY(state))
                .build());
    }

    private void freezer(Block block, String color) {
        getVariantBuilder(block).forAllStates(state -> {
            boolean top = state.getValue(FreezerBlock.TOP);
            boolean upperOpen = state.getValue(FreezerBlock.UPPER_OPEN);
            boolean lowerOpen = state.getValue(FreezerBlock.LOWER_OPEN);
            // The bottom half only looks at the lower door; the top half covers all four door
            // combinations, e.g. top with only the lower door open gives up_down_open.
            String name = !top ? (lowerOpen ? "down_open" : "down") : (upperOpen && lowerOpen ? "up_both_open" : upperOpen ? "up_open" : lowerOpen ? "up_down_open" : "up");
            return ConfiguredModel.builder().modelFile(model("block/freezer/" + color + "/" + name)).rotationY(facingY(state)).build();
        });
    }

    private void candiedSkewer(Block block, String name, boolean upright) {
        CandiedSkewerBlock skewerBlock = (CandiedSkewerBlock) block;
        getVariantBuilder(block).forAllStates(state -> {
            // e.g. an upright skewer with count 3 gives
            // block/candied_skewers/candied_golden_apple_skewer/upright_3.
            int count = state.getValue(skewerBlock.getCountProperty());
            String side = upright ? "upright" : "side";
            return ConfiguredModel.builder()
                    .modelFile(model("block/candied_skewers/%s/%s_%d".formatted(name, side, count)))
                    .rotationY(horizontalY(state))
                    .build();
        });
    }

    private void teacup(ResourceLocation id, String folder) {
        // A null id, or an id that resolves to anything other than a TeacupBlock, produces no
        // blockstate at all.
        Block block = id == null ? null : BuiltInRegistries.BLOCK.get(id);
        if (!(block instanceof TeacupBlock teacup)) {
            return;
        }
        getVariantBuilder(block).forAllStates(state -> {
            int cupCount = state.getValue(teacup.getCupCountProperty());
            // Tea count is clamped to the cup count, so with 2 cups and tea value 3 the model is
            // count2_2.
            int teaCount = Math.min(state.getValue(teacup.getTeaCountProperty()), cupCount);
            return ConfiguredModel.builder()
                    .modelFile(model("block/teacup/" + folder + "/count" + cupCount + "_" + teaCount))
                    .rotationY(horizontalY(state))
                    .build();
        });
    }

    private void plate(ResourceLocation id, String folder) {
        Block block = id == null ? null : BuiltInRegistries.BLOCK.get(id);
        if (!(block instanceof PlateBlock plate)) {
            return;
        }
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(model("block/plate/" + folder + "/" + folder + "_" + state.getValue(plate.getServingsProperty())))
                .rotationY(horizontalY(state))
                .build());
    }

    private void foodBite(ResourceLocation id, int fallbackMaxBites) {
        Block block = id == null ? null : BuiltInRegistries.BLOCK.get(id);
        // QUALITY is excluded, so every quality shares the model for a given bite value and
        // facing.
        if (block instanceof FoodBiteBlock food) {
            getVariantBuilder(block).forAllStatesExcept(state -> ConfiguredModel.builder()
                    .modelFile(model("block/food/" + id.getPath() + "/" + state.getValue(food.getBites())))
                    .rotationY(horizontalY(state))
                    .build(), FoodBiteBlock.QUALITY);
            return;
        }
        // Block not present in the registry: write the blockstate file by hand
        if (id != null) {
            // The hand-written JSON mirrors the builder output: model block/food/<path>/<bites>,
            // rotated with the same horizontalY formula.
            extraBlockStates.put(id, foodBiteBlockState(id.getPath(), fallbackMaxBites));
        }
    }

    private ModelFile model(String path) {
        // UncheckedModelFile skips the ExistingFileHelper check that the model exists; the path is
        // resolved in this mod's namespace.
        return new ModelFile.UncheckedModelFile(KaleidoscopeChineseFood.id(path));
    }

    private static int horizontalY(BlockState state) {
        // Direction.toYRot gives south 0, west 90, north 180, east 270; adding 180 gives north 0,
        // east 90, south 180, west 270.
        return ((int) state.getValue(BlockStateProperties.HORIZONTAL_FACING).toYRot() + 180) % 360;
    }

    private static int facingY(BlockState state) {
        // Raw angle with no offset: north 180, south 0, east 270, west 90.
        return (int) (state.getValue(BlockStateProperties.HORIZONTAL_FACING).toYRot());
    }

    private JsonObject facingBlockState(String modelPath) {
        JsonObject variants = new JsonObject();
        for (Direction facing : Direction.Plane.HORIZONTAL) {
            // Keys look like facing=east; east gets y 90 and north gets no y entry because its
            // rotation is 0.
            variants.add("facing=" + facing.getSerializedName(), variant(modelPath, horizontalY(facing)));
        }
        return blockState(variants);
    }

    private JsonObject foodBiteBlockState(String name, int maxBites) {
        JsonObject variants = new JsonObject();
        // Bites run from 0 to maxBites inclusive, each paired with all four facings.
        for (int bites = 0; bites <= maxBites; bites++) {
            for (Direction facing : Direction.Plane.HORIZONTAL) {
                variants.add(
                        "bites=" + bites + ",facing=" + facing.getSerializedName(),
                        variant("block/food/" + name + "/" + bites, horizontalY(facing))
                );
            }
        }
        return blockState(variants);
    }

    private static JsonObject cookeryBenchBlockState() {
        JsonObject variants = new JsonObject();
        for (Direction facing : Direction.Plane.HORIZONTAL) {
            // The 90 degree offset gives north 270, east 0, south 90, west 180.
            int rotation = (((int) facing.toYRot()) + 90) % 360;
            // For south and west the left and right models swap, so position 1 shows left when
            // facing north but right when facing south.
            boolean negative = facing == Direction.SOUTH || facing == Direction.WEST;
            // Positions 0 to 3 with locked false and true give 32 variants in total (4 facings × 4
            // positions × 2).
            for (int position = 0; position <= 3; position++) {
                String model;
                if (position == 0) {
                    model = "single";
                } else if (position == 2) {
                    model = "middle";
                } else {
                    model = negative ? (position == 1 ? "right" : "left") : (position == 1 ? "left" : "right");
                }
                variants.add(
                        "facing=" + facing.getSerializedName() + ",locked=false,position=" + position,
                        fullVariant("kaleidoscope_cookery:block/stripped_bamboo_bench/" + model, rotation)
                );
                // A locked bench shows the single model at every position.
                variants.add(
                        "facing=" + facing.getSerializedName() + ",locked=true,position=" + position,
                        fullVariant("kaleidoscope_cookery:block/stripped_bamboo_bench/single", rotation)
                );
            }
        }
        return blockState(variants);
    }

    private static JsonObject cookeryTableBlockState() {
        JsonObject variants = new JsonObject();
        String[] parts = {"left_bottom", "left_top", "right_bottom", "right_top"};
        for (Direction facing : Direction.Plane.HORIZONTAL) {
            // The table uses the raw facing angle with no offset, giving 16 variants (4 facings ×
            // 4 parts).
            int rotation = (int) facing.toYRot();
            for (String part : parts) {
                variants.add(
                        "facing=" + facing.getSerializedName() + ",part=" + part,
                        fullVariant("kaleidoscope_cookery:block/stripped_bamboo_eight_immortals_table/" + part, rotation)
                );
            }
        }
        return blockState(variants);
    }

    /**
     * Takes a fully namespaced model id, unlike variant, which prefixes this mod's namespace.
     */
    private static JsonObject fullVariant(String modelId, int yRotation) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", modelId);
        // The y entry is left out at 0; a missing y already means no rotation, so the result is
        // the same.
        if (yRotation != 0) {
            variant.addProperty("y", yRotation);
        }
        return variant;
    }

    private static JsonObject variant(String modelPath, int yRotation) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", "kaleidoscope_chinesefood:" + modelPath);
        if (yRotation != 0) {
            variant.addProperty("y", yRotation);
        }
        return variant;
    }

    /**
     * Wraps the map in a "variants" object, the top-level shape of a blockstate file.
     */
    private static JsonObject blockState(JsonObject variants) {
        JsonObject root = new JsonObject();
        root.add("variants", variants);
        return root;
    }

    /**
     * Same formula as the BlockState overload, so hand-built JSON rotates exactly like the
     * builder-made blockstates.
     */
    private static int horizontalY(Direction facing) {
        return (((int) facing.toYRot()) + 180) % 360;
    }
}
