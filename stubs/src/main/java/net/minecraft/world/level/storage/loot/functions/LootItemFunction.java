// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    JsonObject toJson();

    /** A function of the given type id; the caller adds its fields. */
    static JsonObject json(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("function", type);
        return json;
    }

    @FunctionalInterface
    interface Builder {
        LootItemFunction build();
    }
}
