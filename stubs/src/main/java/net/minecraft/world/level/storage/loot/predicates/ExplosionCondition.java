// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.level.storage.loot.predicates;

public class ExplosionCondition {
    public static LootItemCondition.Builder survivesExplosion() {
        return () -> () -> LootItemCondition.json("minecraft:survives_explosion");
    }
}
