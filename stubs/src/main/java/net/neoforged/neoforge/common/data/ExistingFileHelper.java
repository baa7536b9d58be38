// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;

import java.nio.file.*;
import java.util.*;

public class ExistingFileHelper {
  /**
   * Ignores its arguments and indexes no packs, unlike NeoForge.
   */
  public ExistingFileHelper(Collection<Path> existingPacks, boolean enable) {
  }
}
