// Stand-in for Carry On.
package tschipp.carryon.common.config;

import java.util.*;

public final class ListHandler {
  private static final Set<String> FORBIDDEN_TILES = new LinkedHashSet<>();

  private ListHandler() {
  }

  public static void addForbiddenTiles(String... ids) {
    for (String id : ids) {
      FORBIDDEN_TILES.add(id);
    }
  }

  public static boolean isForbidden(String id) {
    return FORBIDDEN_TILES.contains(id);
  }
}
