// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.client.renderer;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Records the sections marked for re-render, as [x, y, z] section coordinates. */
public class LevelRenderer {
    public final Set<List<Integer>> dirtySections = new LinkedHashSet<>();

    public void setSectionDirty(int sectionX, int sectionY, int sectionZ) {
        dirtySections.add(List.of(sectionX, sectionY, sectionZ));
    }
}
