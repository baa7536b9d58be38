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

  public void run() throws IOException {
    for (Map.Entry<String, DataProvider> entry : providersToRun.entrySet()) {
      try {
        entry.getValue().run(CachedOutput.NO_CACHE).join();
      } catch (RuntimeException e) {
        throw new IOException("Provider " + entry.getKey() + " failed", e);
      }
    }
  }

  public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
    return addProvider(run, factory.create(vanillaPackOutput));
  }

  public <T extends DataProvider> T addProvider(boolean run, T provider) {
    String id = provider.getName();
    if (!allProviderIds.add(id)) {
      throw new IllegalStateException("Duplicate provider: " + id);
    }
    if (run) {
      providersToRun.put(id, provider);
    }
    return provider;
  }

  public class PackGenerator {
    private final boolean run;

    PackGenerator(boolean run) {
      this.run = run;
    }

    public <T extends DataProvider> T addProvider(DataProvider.Factory<T> factory) {
      return DataGenerator.this.addProvider(run, factory);
    }
  }
}
