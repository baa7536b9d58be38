// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.util.*;

public class MutableComponent implements Component {
  private final String text;
  private final String key;
  private final Object[] args;
  private final List<Component> siblings = new ArrayList<>();
  private Style style = Style.EMPTY;

  MutableComponent(String text, String key, Object[] args) {
    this.text = text;
    this.key = key;
    this.args = args;
  }

  public String getKey() { return key; }

  public MutableComponent setStyle(Style style) {
    this.style = style;
    return this;
  }

  public MutableComponent withStyle(Style style) { return setStyle(style.applyTo(this.style)); }

  @Override
  public Style getStyle() { return style; }
  private String ownText() { return text != null ? text : key; }
  @Override
  public String getString() {
    StringBuilder sb = new StringBuilder(ownText());
    for (Component c : siblings) sb.append(c.getString());
    return sb.toString();
  }
  @Override
  public MutableComponent copy() {
    MutableComponent c = new MutableComponent(text, key, args).setStyle(style);
    c.siblings.addAll(siblings);
    return c;
  }

  @Override
  public FormattedCharSequence getVisualOrderText() {
    List<FormattedCharSequence> parts = new ArrayList<>();
    parts.add(FormattedCharSequence.forward(ownText(), style));
    for (Component c : siblings) parts.add(c.getVisualOrderText());
    return FormattedCharSequence.composite(parts);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof MutableComponent c && Objects.equals(c.text, text) && Objects.equals(c.key, key)
        && Arrays.equals(c.args, args) && c.style.equals(style) && c.siblings.equals(siblings);
  }

  @Override
  public int hashCode() { return Objects.hash(text, key, Arrays.hashCode(args), style, siblings); }
  @Override
  public String toString() {
    return (key != null ? "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" : "literal{" + text + "}")
        + (siblings.isEmpty() ? "" : siblings.toString());
  }
}
