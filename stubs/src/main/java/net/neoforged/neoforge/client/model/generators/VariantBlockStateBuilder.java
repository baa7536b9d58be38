// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class VariantBlockStateBuilder {
  private final Block owner;
  private final JsonObject variants = new JsonObject();

  VariantBlockStateBuilder(Block owner) {
    this.owner = owner;
  }

  /**
   * Keeps only the first model, where NeoForge writes every given model as weighted alternatives
   * and rejects a state that is already set.
   */
  void setModels(String partialState, ConfiguredModel... configured) {
    variants.add(partialState, configured[0].json);
  }

  public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
    return forAllStatesExcept(mapper);
  }

  public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
    Set<Property<?>> skip = Set.of(ignored);
    for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
      String key = state.getProperties().stream().filter(p -> !skip.contains(p)).sorted(Comparator.comparing(Property::getName))
          .map(p -> p.getName() + "=" + valueName(state, p)).collect(Collectors.joining(","));
      if (!variants.has(key)) {
        setModels(key, mapper.apply(state));
      }
    }
    return this;
  }

  private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
    return property.getName(state.getValue(property));
  }

  public JsonObject toJson() {
    JsonObject root = new JsonObject();
    root.add("variants", variants);
    return root;
  }
}
