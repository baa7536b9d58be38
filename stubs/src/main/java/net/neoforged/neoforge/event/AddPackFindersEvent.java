// Stand-in for NeoForge: plain replacement written from the mod's calls, not the real code.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Fired once per pack type; the packs added are kept in the list the game's pack screen would show. */
public class AddPackFindersEvent extends Event implements IModBusEvent {
    private final PackType packType;
    private final List<Pack> packs;

    public AddPackFindersEvent(PackType packType, List<Pack> packs) {
        this.packType = packType;
        this.packs = packs;
    }

    public PackType getPackType() {
        return packType;
    }

    public void addPackFinders(ResourceLocation packLocation, PackType packType, Component packNameDisplay, PackSource packSource,
                               boolean alwaysActive, Pack.Position packPosition) {
        packs.add(new Pack(packLocation, packType, packNameDisplay, packSource, alwaysActive, packPosition));
    }
}
