// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;

import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.*;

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
