// Stand-in for NeoForge: plain replacement written from the mod's calls, not the real code.
package net.neoforged.neoforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/**
 * Answers whether a client resource exists in one of the given pack roots (folders holding
 * assets/) or was generated in this run. Disabled, it answers yes to everything. Ids in the
 * minecraft namespace count as present: the game ships them, this stand-in has none of its files.
 */
public class ExistingFileHelper {
    private final List<Path> roots;
    private final boolean enable;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper(Collection<Path> existingPacks, boolean enable) {
        this.roots = List.copyOf(existingPacks);
        this.enable = enable;
    }

    private static String path(ResourceLocation loc, String pathSuffix, String pathPrefix) {
        return "assets/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix;
    }

    public boolean exists(ResourceLocation loc, String pathSuffix, String pathPrefix) {
        if (!enable || "minecraft".equals(loc.getNamespace())) {
            return true;
        }
        String file = path(loc, pathSuffix, pathPrefix);
        return generated.contains(file) || roots.stream().anyMatch(root -> Files.exists(root.resolve(file)));
    }

    public void trackGenerated(ResourceLocation loc, String pathSuffix, String pathPrefix) {
        generated.add(path(loc, pathSuffix, pathPrefix));
    }
}
