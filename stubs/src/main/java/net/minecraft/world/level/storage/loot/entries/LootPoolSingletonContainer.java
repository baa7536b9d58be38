// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;
import java.util.*;
import net.minecraft.world.level.storage.loot.functions.*;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
  public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
    protected final List<LootItemFunction> functions = new ArrayList<>();

    public T apply(LootItemFunction.Builder function) {
      functions.add(function.build());
      return getThis();
    }

    protected void addFunctions(JsonObject json) {
      if (!functions.isEmpty()) {
        JsonArray array = new JsonArray();
        functions.forEach(f -> array.add(f.toJson()));
        json.add("functions", array);
      }
    }
  }
}
