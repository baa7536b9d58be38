// Stand-in for NeoForge: plain replacement written from the mod's calls, not the real code.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/** Posted on NeoForge.EVENT_BUS around each client tick (Minecraft.tick). */
public abstract class ClientTickEvent extends Event {
    public static class Pre extends ClientTickEvent {
    }

    public static class Post extends ClientTickEvent {
    }
}
