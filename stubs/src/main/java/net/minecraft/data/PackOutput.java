// Stand-in for Minecraft.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.*;

public class PackOutput {
  private final Path outputFolder;

  public PackOutput(Path outputFolder) {
    this.outputFolder = outputFolder;
  }

  public Path getOutputFolder(Target target) {
    return outputFolder.resolve(target.directory);
  }

  public PathProvider createPathProvider(Target target, String kind) {
    return new PathProvider(getOutputFolder(target), kind);
  }

  /**
   * Lacks Minecraft's REPORTS target.
   */
  public enum Target {
    DATA_PACK("data"), RESOURCE_PACK("assets");

    final String directory;

    Target(String directory) {
      this.directory = directory;
    }
  }

  public record PathProvider(Path root, String kind) {
    public Path json(ResourceLocation id) {
      return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
    }
  }
}
