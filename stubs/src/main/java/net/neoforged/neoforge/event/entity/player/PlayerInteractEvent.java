// Stand-in for NeoForge: plain replacement written from the mod's calls, not the real code.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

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

    public BlockPos getPos() {
        return pos;
    }

    public Direction getFace() {
        return face;
    }

    /** A left click on a block, fired before the block starts breaking. */
    public static class LeftClickBlock extends PlayerInteractEvent {
        public LeftClickBlock(Player player, BlockPos pos, Direction face) {
            super(player, pos, face);
        }
    }
}
