// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
