// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;

public class LootItemBlockStatePropertyCondition {
  public static Builder hasBlockStateProperties(Block block) {
    return new Builder(block);
  }

  public static class Builder implements LootItemCondition.Builder {
    private final JsonObject json = LootItemCondition.json("minecraft:block_state_property");

    public Builder(Block block) {
      json.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
    }

    public Builder setProperties(StatePropertiesPredicate.Builder properties) {
      json.add("properties", properties.build().toJson());
      return this;
    }

    @Override
    public LootItemCondition build() {
      // Shares the builder's JSON, so later setProperties calls change conditions already built,
      // unlike Minecraft.
      return () -> json;
    }
  }
}
