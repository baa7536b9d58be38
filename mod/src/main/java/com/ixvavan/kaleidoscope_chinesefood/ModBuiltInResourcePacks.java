/*
 * Adds a built-in client resource pack, found under the mod's resourcepacks/old_fridge path,
 * whenever the game collects pack finders. The bus annotation registers the handler automatically.
 * Passing false for always-active means the pack is optional, and if enabled it sits at the top of
 * the pack list.
 */
package com.ixvavan.kaleidoscope_chinesefood;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddPackFindersEvent;

@EventBusSubscriber(modid = "kaleidoscope_chinesefood")
public class ModBuiltInResourcePacks {

    @SubscribeEvent
    public static void registerBuiltInPacks(AddPackFindersEvent event) {
        // The event fires for each pack type, so this check keeps the pack to client resources.
        if (event.getPackType() == PackType.CLIENT_RESOURCES) {
            event.addPackFinders(
                    KaleidoscopeChineseFood.id("resourcepacks/old_fridge"),
                    PackType.CLIENT_RESOURCES,
                    Component.translatable("resourcepack.kaleidoscope_chinesefood.old_fridge"),
                    PackSource.BUILT_IN,
                    false,
                    Pack.Position.TOP
            );
        }
    }
}
