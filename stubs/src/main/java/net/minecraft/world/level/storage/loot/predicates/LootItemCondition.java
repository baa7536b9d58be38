// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    JsonObject toJson();

    /** A condition of the given type id; the caller adds its fields. */
    static JsonObject json(String type) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", type);
        return json;
    }

    @FunctionalInterface
    interface Builder {
        LootItemCondition build();
    }
}
