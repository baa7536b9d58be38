package com.ixvavan.kaleidoscope_chinesefood.init.registry;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.FirecrackerBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.KongmingLanternBlock;
import com.ixvavan.kaleidoscope_chinesefood.compat.carryon.CarryOnCompat;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.CreateCompat;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.CreateMovementChecks;
import com.ixvavan.kaleidoscope_chinesefood.compat.kaleidoscope_contraption.KaleidoscopeContraptionCompat;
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
        // enqueueWork defers these registrations to the main thread instead of running them during
        // parallel mod setup.
        event.enqueueWork(() -> {
            KongmingLanternBlock.registerDispenserBehavior(ModBlocks.KONGMING_LANTERN.get().asItem());
            FirecrackerBlock.registerDispenserBehavior();
            com.ixvavan.kaleidoscope_chinesefood.init.registry.YellowCroakerBucketRegister.register();
            // Each compat hook is called only when its mod is loaded, so its code never runs
            // without that mod present.
            if (ModList.get().isLoaded("carryon")) {
                CarryOnCompat.register();
            }
            if (ModList.get().isLoaded("create")) {
                CreateMovementChecks.register();
                CreateCompat.register();
            }
            if (ModList.get().isLoaded("kaleidoscope_contraption")) {
                KaleidoscopeContraptionCompat.register();
            }
            // Registers the yellow croaker bucket as a mob soup base under this mod's own id.
            SoupBaseManager.registerMobSoupBase(
                    KaleidoscopeChineseFood.id("yellow_croaker_bucket"),
                    ModItems.YELLOW_CROAKER_BUCKET.get()
            );
        });
    }
}
