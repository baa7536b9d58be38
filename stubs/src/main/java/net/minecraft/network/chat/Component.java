// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.util.*;

public interface Component {
  String getString();

  FormattedCharSequence getVisualOrderText();

  static MutableComponent literal(String text) { return new MutableComponent(text, null, new Object[0]); }
  static MutableComponent translatable(String key, Object... args) { return new MutableComponent(null, key, args); }
  static MutableComponent empty() { return literal(""); }
}
