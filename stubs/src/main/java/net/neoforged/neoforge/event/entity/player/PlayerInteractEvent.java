// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class PlayerInteractEvent extends PlayerEvent {
  private final BlockPos pos;
  private final Direction face;

  public PlayerInteractEvent(Player player, BlockPos pos, Direction face) {
    super(player);
    this.pos = pos;
    this.face = face;
  }

  public Level getLevel() {
    return getEntity().level();
  }

  public static class LeftClickBlock extends PlayerInteractEvent {
    public LeftClickBlock(Player player, BlockPos pos, Direction face) {
      super(player, pos, face);
    }
  }
}
