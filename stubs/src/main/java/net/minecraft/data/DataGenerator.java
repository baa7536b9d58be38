// Stand-in for Minecraft.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
  private final PackOutput vanillaPackOutput;
  private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();
  private final Set<String> allProviderIds = new HashSet<>();

  public DataGenerator(Path rootOutputFolder) {
    this.vanillaPackOutput = new PackOutput(rootOutputFolder);
  }

  public PackOutput getPackOutput() {
    return vanillaPackOutput;
  }

  /**
   * Writes every file unconditionally, unlike Minecraft, which skips unchanged files via its hash
   * cache.
   */
  public void run() throws IOException {
    for (DataProvider provider : providersToRun.values()) {
      try {
        provider.run(CachedOutput.NO_CACHE).join();
      } catch (RuntimeException e) {
        throw new IOException("Provider " + provider.getName() + " failed", e);
      }
    }
  }

  public <T extends DataProvider> T addProvider(boolean run, T provider) {
    if (!allProviderIds.add(provider.getName())) {
      throw new IllegalStateException("Duplicate provider: " + provider.getName());
    }
    if (run) {
      providersToRun.put(provider.getName(), provider);
    }
    return provider;
  }
}
