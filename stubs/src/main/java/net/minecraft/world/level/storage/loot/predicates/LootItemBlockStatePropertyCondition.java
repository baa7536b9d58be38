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
    private final Block block;
    private StatePropertiesPredicate properties;

    public Builder(Block block) {
      this.block = block;
    }

    public Builder setProperties(StatePropertiesPredicate.Builder properties) {
      this.properties = properties.build();
      return this;
    }

    @Override
    public LootItemCondition build() {
      String id = BuiltInRegistries.BLOCK.getKey(block).toString();
      StatePropertiesPredicate props = properties;
      return () -> {
        JsonObject json = LootItemCondition.json("minecraft:block_state_property");
        json.addProperty("block", id);
        if (props != null) {
          json.add("properties", props.toJson());
        }
        return json;
      };
    }
  }
}
