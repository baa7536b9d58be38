// Stand-in for Carry On.
package tschipp.carryon.common.config;

import java.util.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;

public final class ListHandler {
  private static final Set<String> FORBIDDEN_TILES = new LinkedHashSet<>();

  // A tag reload rebuilds the lists from Carry On's own config, which names none of the mod's blocks.
  static {
    NeoForge.EVENT_BUS.addListener(TagsUpdatedEvent.class, event -> FORBIDDEN_TILES.clear());
  }

  public static void addForbiddenTiles(String... ids) {
    FORBIDDEN_TILES.addAll(Arrays.asList(ids));
  }

  public static boolean isForbidden(String id) {
    return FORBIDDEN_TILES.contains(id);
  }
}
