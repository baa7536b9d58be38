/*
 * Registers the mod's data-generation providers when the data-gathering event fires. gatherData
 * takes the generator, pack output, existing-file helper and an unresolved registry lookup from
 * the event, then gives each provider to the generator along with a flag that decides whether it
 * takes part in this run. All nine recipe providers receive the same pack output and lookup
 * future, and each is wrapped by named so the generator reports it under a short label. The
 * generator runs the providers later; this method only registers them.
 */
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
import net.minecraft.core.HolderLookup;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Marks the class as a subscriber for the given mod id, so the static gatherData method is
 * attached through its annotation without any manual registration.
 */
@EventBusSubscriber(modid = "kaleidoscope_chinesefood")
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput pack = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // The registry lookup stays a future here and is passed on unresolved to every recipe
        // provider.
        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();

        // Model providers run only when client data is requested. Loot tables and recipes run only
        // with server data.
        generator.addProvider(event.includeClient(), new BlockStateGenerator(pack, existingFileHelper));
        generator.addProvider(event.includeClient(), new ItemModelGenerator(pack, existingFileHelper));
        // The loot table provider is built from the pack output alone, while the recipe providers
        // also take the lookup.
        generator.addProvider(event.includeServer(), new LootTableGenerator(pack));

        // Register recipe providers with a named wrapper so each gets a distinct provider name
        generator.addProvider(event.includeServer(), named("decoration", new DecorationRecipeProvider(pack, lookup)));

        // Each name must stay unique among the registered providers.
        generator.addProvider(event.includeServer(), named("pot", new PotRecipeProvider(pack, lookup)));
        generator.addProvider(event.includeServer(), named("stockpot", new StockpotRecipeProvider(pack, lookup)));
        generator.addProvider(event.includeServer(), named("flexpot", new FlexPotRecipeProvider(pack, lookup)));
        generator.addProvider(event.includeServer(), named("flexstockpot", new FlexStockpotRecipeProvider(pack, lookup)));
        generator.addProvider(event.includeServer(), named("choppingboard", new ChoppingBoardRecipeProvider(pack, lookup)));

        // Providers are only added at this point, so the order of these calls does not make one
        // provider wait for another.
        generator.addProvider(event.includeServer(), named("teapot", new TeapotRecipeProvider(pack, lookup)));
        generator.addProvider(event.includeServer(), named("steamer", new SteamerRecipeProvider(pack, lookup)));
        generator.addProvider(event.includeServer(), named("millstone", new MillstoneRecipeProvider(pack, lookup)));
    }

    /**
     * Only the run call is delegated. The returned future passes through unchanged, so the wrapper
     * changes nothing but the reported name.
     */
    private static DataProvider named(String name, DataProvider delegate) {
        // The anonymous class captures name and delegate, so each call to named returns a separate
        // wrapper bound to its own pair.
        return new DataProvider() {
            @Override
            public CompletableFuture<?> run(CachedOutput cache) {
                // The same cache is passed straight through, so the delegate's output is recorded
                // exactly as if it had been registered unwrapped.
                return delegate.run(cache);
            }

            @Override
            public String getName() {
                return name;
            }
        };
    }
}
