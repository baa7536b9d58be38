// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.advancements;

/** The conditions one advancement criterion checks. */
public interface CriterionTriggerInstance {
}
