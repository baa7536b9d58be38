/*
 * Runs one-time common setup inside `enqueueWork`. It registers dispenser behaviours for the
 * lantern and firecracker blocks, the yellow croaker bucket behaviour and a mob soup base for that
 * bucket. It also calls integration hooks for other mods, but only when those mods are present.
 * Every step runs in a single deferred task, so all of them see fully registered blocks and items.
 */
package com.ixvavan.kaleidoscope_chinesefood.init.registry;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.FirecrackerBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.KongmingLanternBlock;
import com.ixvavan.kaleidoscope_chinesefood.compat.carryon.CarryOnCompat;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.CreateCompat;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.CreateMovementChecks;
import com.ixvavan.kaleidoscope_chinesefood.compat.kaleidoscope_contraption.KaleidoscopeContraptionCompat;
import com.ixvavan.kaleidoscope_chinesefood.compat.maid_restaurant.MaidRestaurantCompat;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopecookery.crafting.soupbase.SoupBaseManager;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(modid = "kaleidoscope_chinesefood")
public class CommonRegistry {

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // `enqueueWork` runs this lambda on the main thread after the parallel setup phase.
        // Dispenser and soup-base registrations then write to shared tables from one thread only.
        event.enqueueWork(() -> {
            KongmingLanternBlock.registerDispenserBehavior(ModBlocks.KONGMING_LANTERN.get().asItem());
            FirecrackerBlock.registerDispenserBehavior();
            YellowCroakerBucketRegister.register();

            // Each compat call sits behind a load check, so the class for an absent mod is never
            // resolved.
            if (ModList.get().isLoaded("carryon")) CarryOnCompat.register();
            if (ModList.get().isLoaded("create")) CreateMovementChecks.register();
            // Both hooks depend on `kaleidoscope_contraption` being loaded, not on `create`, even
            // though one of them is `CreateCompat`.
            if (ModList.get().isLoaded("kaleidoscope_contraption")) {
                KaleidoscopeContraptionCompat.register();
                CreateCompat.register();
            }
            // This check reads a flag kept by the compat class rather than asking `ModList`
            // directly.
            if (MaidRestaurantCompat.LOADED) {
                MaidRestaurantCompat.register();
            }
            // This registration runs whether or not any optional mod is loaded.
            SoupBaseManager.registerMobSoupBase(KaleidoscopeChineseFood.id("yellow_croaker_bucket"), ModItems.YELLOW_CROAKER_BUCKET.get());
        });
    }
}
