// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public interface FormattedCharSink {
    boolean accept(int position, Style style, int codePoint);
}
