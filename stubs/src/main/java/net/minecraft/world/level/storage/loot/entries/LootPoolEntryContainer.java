// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import java.util.*;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootPoolEntryContainer {
  public abstract static class Builder<T extends Builder<T>> {
    protected final List<LootItemCondition> conditions = new ArrayList<>();

    protected abstract T getThis();

    public T when(LootItemCondition.Builder condition) {
      conditions.add(condition.build());
      return getThis();
    }

    public Builder<?> otherwise(Builder<?> other) {
      return new Alternatives(this, other);
    }

    protected void addConditions(JsonObject json) {
      if (!conditions.isEmpty()) {
        JsonArray array = new JsonArray();
        conditions.forEach(c -> array.add(c.toJson()));
        json.add("conditions", array);
      }
    }

    public abstract JsonObject toJson();
  }

  static class Alternatives extends Builder<Alternatives> {
    private final Builder<?> first;
    private final Builder<?> second;

    Alternatives(Builder<?> first, Builder<?> second) {
      this.first = first;
      this.second = second;
    }

    @Override
    protected Alternatives getThis() {
      return this;
    }

    @Override
    public JsonObject toJson() {
      JsonObject json = new JsonObject();
      json.addProperty("type", "minecraft:alternatives");
      JsonArray children = new JsonArray();
      children.add(first.toJson());
      children.add(second.toJson());
      json.add("children", children);
      addConditions(json);
      return json;
    }
  }
}
