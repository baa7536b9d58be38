// Stand-in for Carry On.
package tschipp.carryon.common.config;

import java.util.*;

public final class ListHandler {
  private static final Set<String> FORBIDDEN_TILES = new LinkedHashSet<>();

  public static void addForbiddenTiles(String... ids) {
    FORBIDDEN_TILES.addAll(Arrays.asList(ids));
  }

  public static boolean isForbidden(String id) {
    return FORBIDDEN_TILES.contains(id);
  }
}
