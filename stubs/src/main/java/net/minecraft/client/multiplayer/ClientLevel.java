// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.Collections;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
  public ClientLevel() {
    super(true);
  }

  public Iterable<Entity> entitiesForRendering() {
    return Collections.unmodifiableList(entities);
  }
}
