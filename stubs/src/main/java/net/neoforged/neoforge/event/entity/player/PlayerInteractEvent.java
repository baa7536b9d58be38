// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class PlayerInteractEvent extends PlayerEvent {
  public PlayerInteractEvent(Player player) { super(player); }
  public Level getLevel() { return getEntity().level(); }

  public static class LeftClickBlock extends PlayerInteractEvent {
    /**
     * Discards pos and face, which NeoForge keeps.
     */
    public LeftClickBlock(Player player, BlockPos pos, Direction face) { super(player); }
  }
}
