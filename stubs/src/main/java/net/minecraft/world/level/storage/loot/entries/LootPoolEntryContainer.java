// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootPoolEntryContainer {
  public abstract static class Builder<T extends Builder<T>> {
    protected final JsonObject json = new JsonObject();

    protected Builder(String type) {
      json.addProperty("type", type);
    }

    @SuppressWarnings("unchecked")
    protected T append(String key, JsonObject element) {
      if (!json.has(key)) {
        json.add(key, new JsonArray());
      }
      json.getAsJsonArray(key).add(element);
      return (T) this;
    }

    public T when(LootItemCondition.Builder condition) {
      return append("conditions", condition.build().toJson());
    }

    public Builder<?> otherwise(Builder<?> other) {
      // Chaining nests a new alternatives entry per call, while Minecraft's alternatives builder
      // adds further children to itself.
      return new Alternatives().append("children", toJson()).append("children", other.toJson());
    }

    public JsonObject toJson() {
      return json;
    }
  }

  static class Alternatives extends Builder<Alternatives> {
    Alternatives() {
      super("minecraft:alternatives");
    }
  }
}
