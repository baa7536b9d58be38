// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Holds only JSON of items or a tag; Minecraft's record also holds count and component conditions.
 */
public record ItemPredicate(JsonObject json) {
  public JsonObject toJson() {
    return json;
  }

  public static class Builder {
    private final JsonObject json = new JsonObject();

    public static Builder item() {
      return new Builder();
    }

    public Builder of(ItemLike... items) {
      JsonArray ids = new JsonArray();
      for (ItemLike item : items) {
        ids.add(BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
      }
      json.add("items", ids);
      return this;
    }

    public Builder of(TagKey<Item> tag) {
      json.addProperty("items", "#" + tag.location());
      return this;
    }

    public ItemPredicate build() {
      return new ItemPredicate(json);
    }
  }
}
