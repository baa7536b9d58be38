// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootTable {
  private final JsonObject json;

  private LootTable(JsonObject json) {
    this.json = json;
  }

  public JsonObject toJson() {
    return json;
  }

  public static Builder lootTable() {
    return new Builder();
  }

  public static class Builder {
    private final List<LootPool.Builder> pools = new ArrayList<>();
    private LootContextParamSet paramSet;
    private ResourceLocation randomSequence;

    public Builder withPool(LootPool.Builder pool) {
      pools.add(pool);
      return this;
    }

    public Builder setParamSet(LootContextParamSet paramSet) {
      this.paramSet = paramSet;
      return this;
    }

    public Builder setRandomSequence(ResourceLocation randomSequence) {
      this.randomSequence = randomSequence;
      return this;
    }

    public LootTable build() {
      JsonObject json = new JsonObject();
      // Without a setParamSet call this throws NullPointerException, unlike Minecraft, whose
      // builder starts from a default parameter set.
      json.addProperty("type", paramSet.name());
      JsonArray array = new JsonArray();
      pools.forEach(p -> array.add(p.toJson()));
      json.add("pools", array);
      if (randomSequence != null) {
        json.addProperty("random_sequence", randomSequence.toString());
      }
      return new LootTable(json);
    }
  }
}
