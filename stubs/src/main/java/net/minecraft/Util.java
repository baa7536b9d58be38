// Stand-in for Minecraft.
package net.minecraft;

import java.util.UUID;
import net.minecraft.resources.*;

public class Util {
  public static long getMillis() { return System.nanoTime() / 1_000_000L; }
}
