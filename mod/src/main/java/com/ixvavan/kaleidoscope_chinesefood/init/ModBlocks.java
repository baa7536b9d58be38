/*
 * Declares the mod's blocks in one DeferredRegister under the mod id, and each holder keeps a
 * supplier that builds its block with strength, sound and shape flags only when the register
 * fires. ModItems turns most of these holders into block items. ModBlockEntities ties block entity
 * types to the pickle jar, bowl stack, scroll, couplet and the six freezers. The crop's seed
 * lookup reaches back into ModItems, which works only because it runs during play, after items are
 * registered.
 */
package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.BowlStackBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.CoupletBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.FirecrackerBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.FreezerBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.FuCharacterBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.HorizontalScrollBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.KongmingLanternBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.MooncakeBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.PickleJarBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.SaltBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.misc.CornBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.block.decoration.CandiedSkewerBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.block.decoration.StackableFoodBlock;


import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// 方块注册
public class ModBlocks {
    /**
     * Entries are created in field order as the class loads, and the register must be attached to
     * the mod bus for any holder here to resolve.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, KaleidoscopeChineseFood.MODID);

    // 冰柜，六种颜色
    public static final DeferredHolder<Block, FreezerBlock> FREEZER = freezer("freezer");
    /**
     * Each colour is its own block id built by the same helper, so all six share the same
     * FreezerBlock settings. All of them are listed in the one freezer block entity type and get
     * their own block item.
     */
    public static final DeferredHolder<Block, FreezerBlock> FREEZER_GREEN = freezer("freezer_green");
    public static final DeferredHolder<Block, FreezerBlock> FREEZER_ORANGE = freezer("freezer_orange");
    public static final DeferredHolder<Block, FreezerBlock> FREEZER_PINK = freezer("freezer_pink");
    public static final DeferredHolder<Block, FreezerBlock> FREEZER_LIGHT_BLUE = freezer("freezer_light_blue");
    public static final DeferredHolder<Block, FreezerBlock> FREEZER_YELLOW = freezer("freezer_yellow");

    // 功能方块
    public static final DeferredHolder<Block, PickleJarBlock> PICKLE_JAR = BLOCKS.register("pickle_jar",
            () -> new PickleJarBlock(BlockBehaviour.Properties.of().strength(1.0F).sound(SoundType.STONE).noOcclusion()));
    /**
     * noOcclusion keeps the faces of neighbouring blocks drawn through this model, which is not a
     * full cube.
     */
    public static final DeferredHolder<Block, BowlStackBlock> BOWL_STACK = BLOCKS.register("bowl_stack",
            () -> new BowlStackBlock(BlockBehaviour.Properties.of().strength(0.5F).sound(SoundType.WOOD).noOcclusion()));

    // 节日与装饰
    public static final DeferredHolder<Block, KongmingLanternBlock> KONGMING_LANTERN = BLOCKS.register("kongming_lantern",
            () -> new KongmingLanternBlock(BlockBehaviour.Properties.of().strength(0.3F).sound(SoundType.WOOL).noOcclusion().lightLevel(state -> 12)));
    /**
     * With instabreak the block has zero hardness, so one hit removes it. The thrown form is
     * FirecrackerEntity, and the item decides which of the two a use produces.
     */
    public static final DeferredHolder<Block, FirecrackerBlock> FIRECRACKER = BLOCKS.register("firecracker",
            () -> new FirecrackerBlock(BlockBehaviour.Properties.of().instabreak().sound(SoundType.WOOL).noOcclusion()));
    /**
     * noCollission lets entities pass through the block, as with the scroll and fu character
     * below, so these hang flat without blocking movement.
     */
    public static final DeferredHolder<Block, CoupletBlock> COUPLET = BLOCKS.register("couplet",
            () -> new CoupletBlock(BlockBehaviour.Properties.of().strength(0.5F).sound(SoundType.WOOL).noOcclusion().noCollission()));
    public static final DeferredHolder<Block, HorizontalScrollBlock> HORIZONTAL_SCROLL = BLOCKS.register("horizontal_scroll",
            () -> new HorizontalScrollBlock(BlockBehaviour.Properties.of().strength(0.5F).sound(SoundType.WOOL).noOcclusion().noCollission()));
    public static final DeferredHolder<Block, FuCharacterBlock> FU_CHARACTER = BLOCKS.register("fu_character",
            () -> new FuCharacterBlock(BlockBehaviour.Properties.of().strength(0.5F).sound(SoundType.WOOL).noOcclusion().noCollission()));
    /**
     * It is registered as corn_ristra but built from CornBlock; ModItems reuses this id, not the
     * class name, for its item.
     */
    public static final DeferredHolder<Block, CornBlock> CORN_RISTRA = BLOCKS.register("corn_ristra",
            () -> new CornBlock(BlockBehaviour.Properties.of().strength(0.5F).sound(SoundType.CROP).noOcclusion()));

    // 食物方块
    public static final DeferredHolder<Block, MooncakeBlock> MOONCAKE_BLOCK = BLOCKS.register("mooncake",
            () -> new MooncakeBlock(BlockBehaviour.Properties.of().strength(0.5F).sound(SoundType.WOOL).noOcclusion()));
    public static final DeferredHolder<Block, SaltBlock> SALT_BLOCK = BLOCKS.register("salt",
            () -> new SaltBlock(BlockBehaviour.Properties.of().strength(0.5F).sound(SoundType.SAND).noOcclusion()));
    /**
     * The trailing 4 goes straight to the cookery library's constructor, and the two skewer blocks
     * below pass the same value.
     */
    public static final DeferredHolder<Block, StackableFoodBlock> BAMBOO_STEAMED_EGG = BLOCKS.register("bamboo_steamed_egg",
            () -> new StackableFoodBlock(BlockBehaviour.Properties.of().strength(0.5F).sound(SoundType.WOOD).noOcclusion(), 4));
    /**
     * The upright and side blocks are two ids for one food. The StandingAndWallBlockItem in
     * ModItems places the upright one on a floor and the side one against a wall, so that item
     * needs both blocks.
     */
    public static final DeferredHolder<Block, CandiedSkewerBlock> CANDIED_GOLDEN_APPLE_SKEWER_UPRIGHT = BLOCKS.register("candied_golden_apple_skewer_upright",
            () -> new CandiedSkewerBlock(BlockBehaviour.Properties.of().strength(0.3F).sound(SoundType.WOOD).noOcclusion(), 4));
    public static final DeferredHolder<Block, CandiedSkewerBlock> CANDIED_GOLDEN_APPLE_SKEWER_SIDE = BLOCKS.register("candied_golden_apple_skewer_side",
            () -> new CandiedSkewerBlock(BlockBehaviour.Properties.of().strength(0.3F).sound(SoundType.WOOD).noOcclusion(), 4));

    // 作物与床
    public static final DeferredHolder<Block, CropBlock> EGGPLANT_CROP = BLOCKS.register("eggplant_crop",
            () -> new CropBlock(BlockBehaviour.Properties.of().noCollission().randomTicks().instabreak().sound(SoundType.CROP)) {
                // The crop gives back the mod's own seed rather than wheat seeds.
                @Override
                protected ItemLike getBaseSeedId() {
                    // This runs only when the crop needs its seed, so the reference into ModItems
                    // resolves after item registration and not at class load, where ModItems and
                    // ModBlocks refer to each other.
                    return ModItems.EGGPLANT_SEED.get();
                }
            });
    /**
     * YELLOW is the bed's own dye colour, and its item is a BedItem made in ModItems.
     */
    public static final DeferredHolder<Block, BedBlock> STRAW_BED = BLOCKS.register("straw_bed",
            () -> new BedBlock(DyeColor.YELLOW, BlockBehaviour.Properties.of().strength(0.2F).sound(SoundType.GRASS).noOcclusion()));

    /**
     * Makes one freezer entry with strength 2.0, metal sound and no occlusion; the name becomes
     * the block id in the mod namespace.
     */
    private static DeferredHolder<Block, FreezerBlock> freezer(String name) {
        return BLOCKS.register(name, () -> new FreezerBlock(BlockBehaviour.Properties.of().strength(2.0F).sound(SoundType.METAL).noOcclusion()));
    }
}
