/*
 * Registers the mod's block entity types in one DeferredRegister under the mod id. Each type's
 * supplier pairs a block entity constructor with the blocks allowed to hold it, and it calls get()
 * on the ModBlocks holders only when the supplier runs during registration, after the blocks
 * exist. The enchanted plate type is the exception: its block comes from an id held by
 * ModPlateRegistry and is looked up by name, so it can end up bound to no block.
 */
package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.BowlStackBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.CoupletBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.EnchantedPlateBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.FreezerBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.HorizontalScrollBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.PickleJarBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// 方块实体注册
public class ModBlockEntities {
    /**
     * The holders below are filled only once this register is attached to the mod event bus;
     * calling get() on one before that throws.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, KaleidoscopeChineseFood.MODID);

    /**
     * The null passed to build is the data fixer type, and none is used for these types.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PickleJarBlockEntity>> PICKLE_JAR = BLOCK_ENTITIES.register("pickle_jar",
            () -> BlockEntityType.Builder.of(PickleJarBlockEntity::new, ModBlocks.PICKLE_JAR.get()).build(null));

    // Both halves of every colour share one type; the half decides the slot count.
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FreezerBlockEntity>> FREEZER = BLOCK_ENTITIES.register("freezer",
            () -> BlockEntityType.Builder.of(FreezerBlockEntity::new,
                    ModBlocks.FREEZER.get(), ModBlocks.FREEZER_GREEN.get(), ModBlocks.FREEZER_ORANGE.get(),
                    ModBlocks.FREEZER_PINK.get(), ModBlocks.FREEZER_LIGHT_BLUE.get(), ModBlocks.FREEZER_YELLOW.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BowlStackBlockEntity>> BOWL_STACK = BLOCK_ENTITIES.register("bowl_stack",
            () -> BlockEntityType.Builder.of(BowlStackBlockEntity::new, ModBlocks.BOWL_STACK.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HorizontalScrollBlockEntity>> HORIZONTAL_SCROLL = BLOCK_ENTITIES.register("horizontal_scroll",
            () -> BlockEntityType.Builder.of(HorizontalScrollBlockEntity::new, ModBlocks.HORIZONTAL_SCROLL.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CoupletBlockEntity>> COUPLET = BLOCK_ENTITIES.register("couplet",
            () -> BlockEntityType.Builder.of(CoupletBlockEntity::new, ModBlocks.COUPLET.get()).build(null));

    // The platter block is made by the cookery's plate registry, so it is looked up by id when the
    // type is built (block registration has finished by then).
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EnchantedPlateBlockEntity>> ENCHANTED_PLATE = BLOCK_ENTITIES.register("enchanted_plate",
            () -> BlockEntityType.Builder.of(EnchantedPlateBlockEntity::new, enchantedPlatter()).build(null));

    /**
     * Returns the blocks the plate type accepts: a single block when the id is set and registered,
     * otherwise an empty array.
     */
    private static Block[] enchantedPlatter() {
        Block block = ModPlateRegistry.ENCHANTED_GOLDEN_APPLE_PLATTER == null ? null
                : BuiltInRegistries.BLOCK.get(ModPlateRegistry.ENCHANTED_GOLDEN_APPLE_PLATTER);
        // Air is tested as well as null because the block registry is a defaulted one and returns
        // air for an unknown id. With an empty array the type is still built but fits no block,
        // for example when the platter id was never filled in.
        return block == null || block == Blocks.AIR ? new Block[0] : new Block[]{block};
    }
}
