// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
  /**
   * Name only, no parameters.
   */
  public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");
  public static final LootContextParamSet ENTITY = new LootContextParamSet("minecraft:entity");
}
