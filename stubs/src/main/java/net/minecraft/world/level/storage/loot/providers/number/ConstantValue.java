// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.*;

/**
 * Unlike Minecraft's, this is no NumberProvider and has no getFloat.
 */
public record ConstantValue(float value) {
  public static ConstantValue exactly(float value) {
    return new ConstantValue(value);
  }

  public JsonElement toJson() {
    return new JsonPrimitive(value);
  }
}
