// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;

public class PlayerEvent extends Event {
  private final Player player;

  public PlayerEvent(Player player) { this.player = player; }
  public Player getEntity() { return player; }

  public static class PlayerLoggedOutEvent extends PlayerEvent {
    public PlayerLoggedOutEvent(Player player) { super(player); }
  }
}
