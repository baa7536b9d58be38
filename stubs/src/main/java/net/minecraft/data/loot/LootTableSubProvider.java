// Stand-in for Minecraft.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

@FunctionalInterface
public interface LootTableSubProvider {
  void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output);
}
