// Stand-in for Minecraft.
package net.minecraft.stats;

import java.util.Locale;

public interface StatFormatter {
  StatFormatter DEFAULT = value -> String.format(Locale.ROOT, "%,d", value);
  StatFormatter DIVIDE_BY_TEN = value -> String.format(Locale.ROOT, "%.1f", value * 0.1);
  StatFormatter DISTANCE = value -> String.format(Locale.ROOT, "%.2f m", value / 100.0);
  StatFormatter TIME = value -> String.format(Locale.ROOT, "%.2f s", value / 20.0);

  String format(int value);
}
