// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import java.util.function.Function;
import net.minecraft.client.gui.font.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import org.joml.Matrix4f;

// Records each drawn text; a colour with (almost) no alpha is drawn opaque.
public class Font {
  public record Drawn(String text, float x, float y, int color, boolean outline, int light, Matrix4f pose) {
  }

  /**
   * Lacks SEE_THROUGH, which Minecraft's enum also has.
   */
  public enum DisplayMode {
    NORMAL, POLYGON_OFFSET
  }

  public static final List<Drawn> DRAWN = new ArrayList<>();
  // Not private: the accessor subclass built by AccessorMixins reads it.
  final Function<ResourceLocation, FontSet> fonts;

  public Font(Function<ResourceLocation, FontSet> fonts) {
    this.fonts = fonts;
  }

  public int width(FormattedCharSequence text) {
    float[] width = {0};
    text.accept((i, style, cp) -> {
      width[0] += fonts.apply(style.getFont()).getGlyphInfo(cp, false).getAdvance();
      return true;
    });
    return (int) Math.ceil(width[0]);
  }

  private int record(FormattedCharSequence text, float x, float y, int color, boolean outline, int light, Matrix4f pose) {
    StringBuilder chars = new StringBuilder();
    text.accept((i, style, cp) -> {
      chars.appendCodePoint(cp);
      return true;
    });
    DRAWN.add(new Drawn(chars.toString(), x, y, (color & 0xFC000000) == 0 ? color | 0xFF000000 : color, outline, light, new Matrix4f(pose)));
    return (int) x + width(text);
  }

  public int drawInBatch(FormattedCharSequence text, float x, float y, int color, boolean shadow, Matrix4f pose,
              MultiBufferSource buffer, DisplayMode mode, int backgroundColor, int light) {
    // shadow, mode and backgroundColor are ignored; Minecraft draws a shadow copy when shadow is
    // set and a background when its alpha is non-zero.
    return record(text, x, y, color, false, light, pose);
  }

  public void drawInBatch8xOutline(FormattedCharSequence text, float x, float y, int color, int outlineColor, Matrix4f pose,
                   MultiBufferSource buffer, int light) {
    record(text, x, y, color, true, light, pose);
  }
}
