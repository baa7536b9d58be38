// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.level.storage.loot.parameters;

/** Names the kind of table ("minecraft:block", "minecraft:entity"), written as its "type". */
public record LootContextParamSet(String name) {
}
