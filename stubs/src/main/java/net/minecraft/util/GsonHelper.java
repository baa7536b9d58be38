// Stand-in for Minecraft.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
  private static JsonElement member(JsonObject json, String key) {
    if (!json.has(key)) throw new JsonSyntaxException("Missing " + key);
    return json.get(key);
  }

  private static JsonSyntaxException wrong(String key, JsonElement e, String type) {
    return new JsonSyntaxException("Expected " + key + " to be a " + type + ", was " + e);
  }

  public static String convertToString(JsonElement e, String key) {
    if (e.isJsonPrimitive()) return e.getAsString();
    throw wrong(key, e, "string");
  }

  public static String getAsString(JsonObject json, String key) { return convertToString(member(json, key), key); }

  public static String getAsString(JsonObject json, String key, String fallback) {
    return json.has(key) ? convertToString(json.get(key), key) : fallback;
  }

  public static int convertToInt(JsonElement e, String key) {
    if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return e.getAsInt();
    throw wrong(key, e, "Int");
  }

  public static int getAsInt(JsonObject json, String key, int fallback) { return json.has(key) ? convertToInt(json.get(key), key) : fallback; }

  public static float getAsFloat(JsonObject json, String key, float fallback) {
    if (!json.has(key)) return fallback;
    JsonElement e = json.get(key);
    if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return e.getAsFloat();
    throw wrong(key, e, "Float");
  }

  public static JsonObject convertToJsonObject(JsonElement e, String key) {
    if (e.isJsonObject()) return e.getAsJsonObject();
    throw wrong(key, e, "JsonObject");
  }

  public static JsonObject getAsJsonObject(JsonObject json, String key) { return convertToJsonObject(member(json, key), key); }

  public static JsonArray getAsJsonArray(JsonObject json, String key) {
    JsonElement e = member(json, key);
    if (e.isJsonArray()) return e.getAsJsonArray();
    throw wrong(key, e, "JsonArray");
  }
}
