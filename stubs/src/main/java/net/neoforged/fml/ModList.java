// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.Set;

public class ModList {
  private static ModList instance = new ModList(Set.of());
  private final Set<String> modIds;

  private ModList(Set<String> modIds) { this.modIds = modIds; }
  public static ModList get() { return instance; }
  /**
   * No NeoForge counterpart; replaces the whole loaded set, which starts empty.
   */
  public static void set(Set<String> modIds) { instance = new ModList(modIds); }
  public boolean isLoaded(String modId) { return modIds.contains(modId); }
}
