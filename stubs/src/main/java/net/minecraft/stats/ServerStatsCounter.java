// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.stats;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.entity.player.Player;

/** A server player's counts; remembers which changed since they were last sent. */
public class ServerStatsCounter extends StatsCounter {
    private final Set<Stat<?>> dirty = new HashSet<>();

    @Override
    public void setValue(Player player, Stat<?> stat, int value) {
        super.setValue(player, stat, value);
        dirty.add(stat);
    }

    public Set<Stat<?>> getDirty() {
        Set<Stat<?>> changed = new HashSet<>(dirty);
        dirty.clear();
        return changed;
    }
}
