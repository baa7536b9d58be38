/*
 * Registers six doll blocks and their block items only when kaleidoscope_doll is loaded. The
 * registers are created inside register() and attached to the given bus there, so the method must
 * run once, before the registry events fire. Each doll block stores one horizontal facing, north
 * by default, and sets it at placement.
 */
package com.ixvavan.kaleidoscope_chinesefood.integration;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * With kaleidoscope_doll installed, this mod adds six dolls (doll_0 .. doll_5) that face the
 * player who places them. Without it nothing is registered.
 */
public class KaleidoscopeDollIntegration {
    /**
     * Block and item ids run from doll_0 to doll_5, so changing the count adds or drops ids.
     */
    public static final int DOLL_COUNT = 6;

    public static void register(IEventBus modEventBus) {
        if (!ModList.get().isLoaded("kaleidoscope_doll")) {
            return;
        }
        DeferredRegister<Block> blocks = DeferredRegister.create(Registries.BLOCK, KaleidoscopeChineseFood.MODID);
        DeferredRegister<Item> items = DeferredRegister.create(Registries.ITEM, KaleidoscopeChineseFood.MODID);
        for (int index = 0; index < DOLL_COUNT; index++) {
            // doll.get() resolves inside the item supplier because the block registry fills before
            // the item registry.
            DeferredHolder<Block, DollBlock> doll = blocks.register("doll_" + index,
                    () -> new DollBlock(BlockBehaviour.Properties.of().strength(0.5F).sound(SoundType.WOOL).noOcclusion()));
            items.register("doll_" + index, () -> new BlockItem(doll.get(), new Item.Properties()));
        }
        blocks.register(modEventBus);
        items.register(modEventBus);
    }

    public static class DollBlock extends Block {
        public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

        public DollBlock(Properties properties) {
            super(properties);
            this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            // Without this line, every setValue on FACING would throw, because the state would
            // lack the property.
            builder.add(FACING);
        }

        @Override
        public BlockState getStateForPlacement(BlockPlaceContext context) {
            // This is the placer's facing, reversed: a player looking north places a doll facing
            // south, toward them.
            return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
        }
    }
}
