// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;

/** "minecraft:inventory_changed": met once the inventory holds items matching every predicate. */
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
