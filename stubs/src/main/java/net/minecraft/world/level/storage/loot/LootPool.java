// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class LootPool {
  public static Builder lootPool() {
    return new Builder();
  }

  public static class Builder {
    private ConstantValue rolls = ConstantValue.exactly(1);
    private final JsonArray entries = new JsonArray();
    private final JsonArray conditions = new JsonArray();
    private final JsonArray functions = new JsonArray();

    /**
     * Only constant rolls are accepted here; Minecraft takes any number provider.
     */
    public Builder setRolls(ConstantValue rolls) {
      this.rolls = rolls;
      return this;
    }

    public Builder add(LootPoolEntryContainer.Builder<?> entry) {
      entries.add(entry.toJson());
      return this;
    }

    public Builder when(LootItemCondition.Builder condition) {
      conditions.add(condition.build().toJson());
      return this;
    }

    public Builder apply(LootItemFunction.Builder function) {
      functions.add(function.build().toJson());
      return this;
    }

    public JsonObject toJson() {
      JsonObject json = new JsonObject();
      json.add("rolls", rolls.toJson());
      // Bonus rolls are fixed at zero here; Minecraft's builder can set them.
      json.addProperty("bonus_rolls", 0.0F);
      json.add("entries", entries);
      if (!conditions.isEmpty()) {
        json.add("conditions", conditions);
      }
      if (!functions.isEmpty()) {
        json.add("functions", functions);
      }
      return json;
    }
  }
}
