// Stand-in for Minecraft.
package net.minecraft.util;

import net.minecraft.network.chat.*;

public interface FormattedCharSink {
  boolean accept(int position, Style style, int codePoint);
}
