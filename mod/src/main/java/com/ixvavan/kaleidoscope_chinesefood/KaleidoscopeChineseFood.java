/*
 * Sets up the mod when it is constructed. It registers the common config, adds the network handler
 * as a mod-bus listener, turns on NeoForge's milk fluid and runs the tea, food-bite and plate init
 * methods. It then attaches every deferred register to the mod event bus, along with the doll
 * integration and the triggers. The kaleidoscope_twilight item register is attached only when that
 * mod is not loaded. The static id helper builds resource locations in this mod's namespace.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModCookeryBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModCreativeModeTabs;
import com.ixvavan.kaleidoscope_chinesefood.init.ModEffects;
import com.ixvavan.kaleidoscope_chinesefood.init.ModEntities;
import com.ixvavan.kaleidoscope_chinesefood.init.ModFoodBiteRegistry;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.ixvavan.kaleidoscope_chinesefood.init.ModMenuTypes;
import com.ixvavan.kaleidoscope_chinesefood.init.ModPlateRegistry;
import com.ixvavan.kaleidoscope_chinesefood.init.ModRecipes;
import com.ixvavan.kaleidoscope_chinesefood.init.ModSounds;
import com.ixvavan.kaleidoscope_chinesefood.init.ModStats;
import com.ixvavan.kaleidoscope_chinesefood.init.ModTea;
import com.ixvavan.kaleidoscope_chinesefood.init.ModTriggers;
import com.ixvavan.kaleidoscope_chinesefood.init.kaleidoscope_twilight.KTItems;
import com.ixvavan.kaleidoscope_chinesefood.integration.KaleidoscopeDollIntegration;
import com.ixvavan.kaleidoscope_chinesefood.network.NetworkHandler;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForgeMod;

@Mod(KaleidoscopeChineseFood.MODID)
public class KaleidoscopeChineseFood {

    public static final String MODID = "kaleidoscope_chinesefood";

    public KaleidoscopeChineseFood(IEventBus modEventBus, ModContainer modContainer) {
        // 注册配置
        modContainer.registerConfig(ModConfig.Type.COMMON, com.ixvavan.kaleidoscope_chinesefood.config.ModConfig.SPEC);
        // The event type this listener receives is taken from the parameter of
        // NetworkHandler.register.
        modEventBus.addListener(NetworkHandler::register);
        // The teapot's milk tea recipe brews with NeoForge's milk fluid, which exists only when enabled.
        NeoForgeMod.enableMilkFluid();
        // These init methods run before any deferred register is attached to the bus.
        ModTea.init();
        ModFoodBiteRegistry.init();
        ModPlateRegistry.init();

        // NeoForge deferred registers must be attached to the mod bus during construction, because
        // their entries are created when the registry events fire later. A register that is never
        // attached here never gets its entries into the game.
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModMenuTypes.MENUS.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modEventBus);
        ModEffects.EFFECTS.register(modEventBus);
        ModStats.CUSTOM_STATS.register(modEventBus);
        ModCreativeModeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        // ModCookeryBlocks holds its own blocks register and items register, so both are attached.
        ModCookeryBlocks.BLOCKS.register(modEventBus);
        ModCookeryBlocks.ITEMS.register(modEventBus);

        KaleidoscopeDollIntegration.register(modEventBus);
        ModTriggers.TRIGGERS.register(modEventBus);
        // The KT_ITEMS entries are registered by this mod only when kaleidoscope_twilight is
        // absent.
        if (!ModList.get().isLoaded("kaleidoscope_twilight")) {
            KTItems.KT_ITEMS.register(modEventBus);
        }


    }

    /**
     * For example, id("x") gives the location kaleidoscope_chinesefood:x.
     */
    public static ResourceLocation id(String name) {
        return ResourceLocation.fromNamespaceAndPath(MODID, name);
    }
}
