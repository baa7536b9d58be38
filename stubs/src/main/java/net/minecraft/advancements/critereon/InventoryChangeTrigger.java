// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.*;
import net.minecraft.advancements.*;

public class InventoryChangeTrigger implements CriterionTrigger<InventoryChangeTrigger.TriggerInstance> {
  private static final InventoryChangeTrigger INSTANCE = new InventoryChangeTrigger();

  public record TriggerInstance(List<ItemPredicate> items) implements CriterionTriggerInstance {
    public static Criterion<TriggerInstance> hasItems(ItemPredicate.Builder... items) {
      return INSTANCE.createCriterion(new TriggerInstance(Arrays.stream(items).map(ItemPredicate.Builder::build).toList()));
    }

    public JsonObject toJson() {
      JsonArray array = new JsonArray();
      items.forEach(p -> array.add(p.toJson()));
      JsonObject json = new JsonObject();
      json.addProperty("trigger", "minecraft:inventory_changed");
      json.add("conditions", new JsonObject());
      json.getAsJsonObject("conditions").add("items", array);
      return json;
    }
  }
}
