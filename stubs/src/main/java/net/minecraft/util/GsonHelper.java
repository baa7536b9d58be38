// Stand-in for Minecraft.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
  private static JsonElement member(JsonObject json, String key) {
    if (!json.has(key)) throw new JsonSyntaxException("Missing " + key);
    return json.get(key);
  }

  public static String getAsString(JsonObject json, String key) { return member(json, key).getAsString(); }
  public static String getAsString(JsonObject json, String key, String fallback) { return json.has(key) ? json.get(key).getAsString() : fallback; }
  public static int getAsInt(JsonObject json, String key, int fallback) { return json.has(key) ? json.get(key).getAsInt() : fallback; }
  public static float getAsFloat(JsonObject json, String key, float fallback) { return json.has(key) ? json.get(key).getAsFloat() : fallback; }
  public static JsonObject convertToJsonObject(JsonElement e, String key) { return e.getAsJsonObject(); }
  /**
   * A member of the wrong type throws Gson's IllegalStateException here, where Minecraft's helpers
   * throw JsonSyntaxException.
   */
  public static JsonObject getAsJsonObject(JsonObject json, String key) { return member(json, key).getAsJsonObject(); }
  public static JsonArray getAsJsonArray(JsonObject json, String key) { return member(json, key).getAsJsonArray(); }
}
