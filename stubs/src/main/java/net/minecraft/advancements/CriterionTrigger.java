// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.advancements;

/** A kind of event advancements listen for (registered under Registries.TRIGGER_TYPE). */
public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    default Criterion<T> createCriterion(T instance) {
        return new Criterion<>(this, instance);
    }
}
