// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

public interface FormattedCharSink {
    boolean accept(int position, Style style, int codePoint);
}
