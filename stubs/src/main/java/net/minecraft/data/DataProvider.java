// Stand-in for Minecraft.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
  CompletableFuture<?> run(CachedOutput output);

  String getName();

  /**
   * Keeps key order and writes at once; Minecraft sorts keys.
   */
  static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
    try {
      String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json);
      output.writeIfNeeded(path, text.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return CompletableFuture.completedFuture(null);
  }
}
