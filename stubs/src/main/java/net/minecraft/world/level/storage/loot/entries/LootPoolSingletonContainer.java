// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.storage.loot.functions.*;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
  public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
    protected Builder(String type) {
      super(type);
    }

    public T apply(LootItemFunction.Builder function) {
      return append("functions", function.build().toJson());
    }
  }
}
