/*
 * Registers an item render replacement with Kaleidoscope Cookery during client setup so that the
 * salt bucket item is drawn with the salt item's inventory model. It also exposes a fixed table
 * that pairs item ids with the model to draw in their place.
 */
package com.ixvavan.kaleidoscope_chinesefood.client.event;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.github.ysbbbbbb.kaleidoscopecookery.client.resources.ItemRenderReplacer;
import com.github.ysbbbbbb.kaleidoscopecookery.client.resources.ItemRenderReplacerReloadListener;

import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "kaleidoscope_chinesefood", value = Dist.CLIENT)
public class CookeryRenderEvents {
    /**
     * Keys are item ids and values are inventory-variant models. For example, cooked rice is shown
     * with the rice model and the honey bottle with the honeycomb model. Map.of makes the table
     * immutable and rejects duplicate keys.
     */
    public static final Map<ResourceLocation, Object> PICKLE_JAR_MODELS = Map.of(
            KaleidoscopeChineseFood.id("salt_bucket"), new ModelResourceLocation(KaleidoscopeChineseFood.id("salt"), "inventory"),
            // 饭
            ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "cooked_rice"), new ModelResourceLocation(ResourceLocation.fromNamespaceAndPath("kaleidoscope_cookery", "rice"), "inventory"),
            ResourceLocation.withDefaultNamespace("honey_bottle"), new ModelResourceLocation(ResourceLocation.withDefaultNamespace("honeycomb"), "inventory")
    );

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the lambda to the main thread after the parallel setup phase, so
        // adding to the shared listener instance does not run alongside other mods' setup.
        event.enqueueWork(() -> {
            var saltModel = new ModelResourceLocation(KaleidoscopeChineseFood.id("salt"), "inventory");
            var models = Map.<ResourceLocation, Object>of(KaleidoscopeChineseFood.id("salt_bucket"), saltModel);
            // The same one-entry map is passed for all three of the replacer's first map
            // arguments, so the salt bucket is replaced in each of those cases; the last two
            // arguments get empty maps.
            var replacer = new ItemRenderReplacer(models, models, models, Map.of(), Map.of());
            ItemRenderReplacerReloadListener.INSTANCE.addAll(replacer);
        });
    }
}
