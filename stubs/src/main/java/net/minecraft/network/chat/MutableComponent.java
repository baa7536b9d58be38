// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.util.*;

public class MutableComponent implements Component {
  private final String text;
  private final String key;
  private final Object[] args;
  private Style style = Style.EMPTY;

  MutableComponent(String text, String key, Object[] args) {
    this.text = text;
    this.key = key;
    this.args = args;
  }

  public String getKey() { return key; }

  /**
   * Replaces the style, unlike Minecraft, which merges the given style over the current one.
   */
  public MutableComponent withStyle(Style style) {
    this.style = style;
    return this;
  }

  @Override
  public String getString() { return text != null ? text : key; }
  @Override
  public FormattedCharSequence getVisualOrderText() { return FormattedCharSequence.forward(getString(), style); }

  @Override
  public boolean equals(Object o) {
    return o instanceof MutableComponent c && Objects.equals(c.text, text) && Objects.equals(c.key, key)
        && Arrays.equals(c.args, args) && c.style.equals(style);
  }

  @Override
  public int hashCode() { return Objects.hash(text, key, Arrays.hashCode(args), style); }
  @Override
  public String toString() { return key != null ? key + Arrays.toString(args) : text; }
}
