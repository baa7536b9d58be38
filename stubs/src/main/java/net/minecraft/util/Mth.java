// Stand-in for Minecraft.
package net.minecraft.util;

public class Mth {
  public static final float DEG_TO_RAD = (float) Math.PI / 180F;

  /**
   * Exact, unlike Minecraft's table-based sin and cos.
   */
  public static float sin(float v) { return (float) Math.sin(v); }
  public static float cos(float v) { return (float) Math.cos(v); }
  public static int floor(double v) { return (int) Math.floor(v); }
  public static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
  public static float clamp(float v, float min, float max) { return Math.min(Math.max(v, min), max); }
  public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}
