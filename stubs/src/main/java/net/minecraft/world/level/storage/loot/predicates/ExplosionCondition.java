// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.world.level.storage.loot.predicates;

public class ExplosionCondition {
    public static LootItemCondition.Builder survivesExplosion() {
        return () -> () -> LootItemCondition.json("minecraft:survives_explosion");
    }
}
