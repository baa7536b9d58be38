// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
