// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");
    public static final LootContextParamSet ENTITY = new LootContextParamSet("minecraft:entity");
}
