/*
 * Connects the mod's freezer menu, block entities and entities to their client-side screen and
 * renderers when the client registration events fire. Both handlers only register factories, and
 * the game creates the screens and renderers from them later.
 */
package com.ixvavan.kaleidoscope_chinesefood.client;

import com.ixvavan.kaleidoscope_chinesefood.client.gui.FreezerScreen;
import com.ixvavan.kaleidoscope_chinesefood.client.renderer.block.CoupletBlockEntityRender;
import com.ixvavan.kaleidoscope_chinesefood.client.renderer.block.EnchantedPlateBlockEntityRender;
import com.ixvavan.kaleidoscope_chinesefood.client.renderer.block.HorizontalScrollBlockEntityRender;
import com.ixvavan.kaleidoscope_chinesefood.client.renderer.block.PickleJarBlockEntityRender;
import com.ixvavan.kaleidoscope_chinesefood.client.renderer.entity.KongmingLanternRender;
import com.ixvavan.kaleidoscope_chinesefood.client.renderer.entity.YellowCroakerRender;
import com.ixvavan.kaleidoscope_chinesefood.compat.quark.QuarkClientCompat;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;
import com.ixvavan.kaleidoscope_chinesefood.init.ModEntities;
import com.ixvavan.kaleidoscope_chinesefood.init.ModMenuTypes;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "kaleidoscope_chinesefood", value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // The FreezerScreen factory is registered only when Quark is absent; with Quark loaded,
        // the freezer menu's screen comes entirely from QuarkClientCompat.registerScreens.
        if (ModList.get().isLoaded("quark")) {
            QuarkClientCompat.registerScreens(event);
        } else {
            event.register(ModMenuTypes.FREEZER_MENU.get(), (menu, playerInventory, title) ->
                    new FreezerScreen(menu, playerInventory, title));
        }
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each block entity type is paired with a constructor reference, so the game builds one
        // renderer per type from the context it supplies.
        event.registerBlockEntityRenderer(ModBlockEntities.PICKLE_JAR.get(), PickleJarBlockEntityRender::new);
        event.registerBlockEntityRenderer(ModBlockEntities.COUPLET.get(), CoupletBlockEntityRender::new);
        event.registerBlockEntityRenderer(ModBlockEntities.HORIZONTAL_SCROLL.get(), HorizontalScrollBlockEntityRender::new);
        event.registerBlockEntityRenderer(ModBlockEntities.ENCHANTED_PLATE.get(), EnchantedPlateBlockEntityRender::new);
        // The firecracker reuses vanilla ThrownItemRenderer, which draws the entity as a flat
        // sprite of its item, so it needs no renderer class of its own.
        event.registerEntityRenderer(ModEntities.FIRECRACKER.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.KONGMING_LANTERN.get(), KongmingLanternRender::new);
        event.registerEntityRenderer(ModEntities.YELLOW_CROAKER.get(), YellowCroakerRender::new);
    }
}
