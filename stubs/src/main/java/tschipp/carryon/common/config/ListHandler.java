// Stand-in for Carry On: plain replacement written from the mod's calls, not the real code.
package tschipp.carryon.common.config;

import java.util.LinkedHashSet;
import java.util.Set;

/** Carry On's lists of block ids players may not pick up. */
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
