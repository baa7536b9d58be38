// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

public class ExplosionCondition {
  public static LootItemCondition.Builder survivesExplosion() {
    return () -> () -> LootItemCondition.json("minecraft:survives_explosion");
  }
}
