// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.*;

/**
 * Records dirty sections, rebuilds nothing.
 */
public class LevelRenderer {
  public final Set<List<Integer>> dirtySections = new LinkedHashSet<>();

  public void setSectionDirty(int sectionX, int sectionY, int sectionZ) { dirtySections.add(List.of(sectionX, sectionY, sectionZ)); }
}
