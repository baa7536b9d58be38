// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import java.util.*;
import net.minecraft.advancements.*;

public class InventoryChangeTrigger implements CriterionTrigger<InventoryChangeTrigger.TriggerInstance> {
  private static final InventoryChangeTrigger INSTANCE = new InventoryChangeTrigger();

  /**
   * Holds only item predicates; Minecraft's also holds player and slot conditions.
   */
  public record TriggerInstance(List<ItemPredicate> items) implements CriterionTriggerInstance {
    public static Criterion<TriggerInstance> hasItems(ItemPredicate.Builder... items) {
      return INSTANCE.createCriterion(new TriggerInstance(Arrays.stream(items).map(ItemPredicate.Builder::build).toList()));
    }
  }
}
