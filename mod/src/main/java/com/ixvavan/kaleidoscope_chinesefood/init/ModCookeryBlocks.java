/*
 * Registers two plain bamboo furniture blocks and their block items through a second pair of
 * DeferredRegisters under the cookery namespace, so the ids come out as
 * kaleidoscope_cookery:stripped_bamboo_bench and
 * kaleidoscope_cookery:stripped_bamboo_eight_immortals_table. Both registers have to be attached
 * to the mod bus for either to appear.
 */
package com.ixvavan.kaleidoscope_chinesefood.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// 以 kaleidoscope_cookery 命名空间注册的竹制家具（配方与方块状态在该命名空间下查找）
public class ModCookeryBlocks {
    public static final String COOKERY = "kaleidoscope_cookery";
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, COOKERY);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, COOKERY);

    public static final DeferredHolder<Block, Block> STRIPPED_BAMBOO_BENCH = BLOCKS.register("stripped_bamboo_bench",
            () -> new Block(BlockBehaviour.Properties.of().strength(1.0F).sound(SoundType.WOOD).noOcclusion()));
    public static final DeferredHolder<Block, Block> STRIPPED_BAMBOO_EIGHT_IMMORTALS_TABLE = BLOCKS.register("stripped_bamboo_eight_immortals_table",
            () -> new Block(BlockBehaviour.Properties.of().strength(1.0F).sound(SoundType.WOOD).noOcclusion()));

    static {
        // The static block runs after both block holders are assigned, and each item supplier
        // calls get() only at item registration, when the blocks already exist.
        ITEMS.register("stripped_bamboo_bench", () -> new BlockItem(STRIPPED_BAMBOO_BENCH.get(), new Item.Properties()));
        ITEMS.register("stripped_bamboo_eight_immortals_table", () -> new BlockItem(STRIPPED_BAMBOO_EIGHT_IMMORTALS_TABLE.get(), new Item.Properties()));
    }
}
