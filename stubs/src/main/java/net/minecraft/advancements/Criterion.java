// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.advancements;

public record Criterion<T extends CriterionTriggerInstance>(CriterionTrigger<T> trigger, T triggerInstance) {
}
