package com.ixvavan.kaleidoscope_chinesefood.datagen;

import com.ixvavan.kaleidoscope_chinesefood.datagen.loottable.LootTableGenerator;
import com.ixvavan.kaleidoscope_chinesefood.datagen.model.BlockStateGenerator;
import com.ixvavan.kaleidoscope_chinesefood.datagen.model.ItemModelGenerator;
import com.ixvavan.kaleidoscope_chinesefood.datagen.recipe.ChoppingBoardRecipeProvider;
import com.ixvavan.kaleidoscope_chinesefood.datagen.recipe.DecorationRecipeProvider;
import com.ixvavan.kaleidoscope_chinesefood.datagen.recipe.FlexPotRecipeProvider;
import com.ixvavan.kaleidoscope_chinesefood.datagen.recipe.FlexStockpotRecipeProvider;
import com.ixvavan.kaleidoscope_chinesefood.datagen.recipe.MillstoneRecipeProvider;
import com.ixvavan.kaleidoscope_chinesefood.datagen.recipe.PotRecipeProvider;
import com.ixvavan.kaleidoscope_chinesefood.datagen.recipe.SteamerRecipeProvider;
import com.ixvavan.kaleidoscope_chinesefood.datagen.recipe.StockpotRecipeProvider;
import com.ixvavan.kaleidoscope_chinesefood.datagen.recipe.TeapotRecipeProvider;

import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput pack = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // Model providers run only when client data is requested. Loot tables and recipes run only
        // with server data.
        generator.addProvider(event.includeClient(), new BlockStateGenerator(pack, existingFileHelper));
        generator.addProvider(event.includeClient(), new ItemModelGenerator(pack, existingFileHelper));
        generator.addProvider(event.includeServer(), new LootTableGenerator(pack));

        // Register recipe providers with a named wrapper so each gets a distinct provider name
        generator.addProvider(event.includeServer(), named("decoration", new DecorationRecipeProvider(pack)));

        // Each name must stay unique among the registered providers.
        generator.addProvider(event.includeServer(), named("pot", new PotRecipeProvider(pack)));
        generator.addProvider(event.includeServer(), named("stockpot", new StockpotRecipeProvider(pack)));
        generator.addProvider(event.includeServer(), named("flexpot", new FlexPotRecipeProvider(pack)));
        generator.addProvider(event.includeServer(), named("flexstockpot", new FlexStockpotRecipeProvider(pack)));
        generator.addProvider(event.includeServer(), named("choppingboard", new ChoppingBoardRecipeProvider(pack)));

        generator.addProvider(event.includeServer(), named("teapot", new TeapotRecipeProvider(pack)));
        generator.addProvider(event.includeServer(), named("steamer", new SteamerRecipeProvider(pack)));
        generator.addProvider(event.includeServer(), named("millstone", new MillstoneRecipeProvider(pack)));
    }

    /**
     * Only the run call is delegated. The returned future passes through unchanged, so the wrapper
     * changes nothing but the reported name.
     */
    private static DataProvider named(String name, DataProvider delegate) {
        return new DataProvider() {
            @Override
            public CompletableFuture<?> m_213708_(CachedOutput cache) {
                return delegate.m_213708_(cache);
            }

            @Override
            public String m_6055_() {
                return name;
            }
        };
    }
}
