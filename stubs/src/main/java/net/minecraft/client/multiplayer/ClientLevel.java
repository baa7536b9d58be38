// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.client.multiplayer;

import java.util.Collections;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** The client's copy of the world: a Level with isClientSide set. */
public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }

    public Iterable<Entity> entitiesForRendering() {
        return Collections.unmodifiableList(entities);
    }
}
