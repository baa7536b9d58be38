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
  private final Map<String, ConfiguredModel[]> models = new LinkedHashMap<>();

  VariantBlockStateBuilder(Block owner) {
    this.owner = owner;
  }

  void setModels(String partialState, ConfiguredModel... configured) {
    if (models.containsKey(partialState)) {
      throw new IllegalStateException("Models already set for partial state [" + partialState + "] of " + owner);
    }
    models.put(partialState, configured);
  }

  public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
    return forAllStatesExcept(mapper);
  }

  public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
    Set<Property<?>> skip = Set.of(ignored);
    for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
      List<Property<?>> shown = state.getProperties().stream().filter(p -> !skip.contains(p))
          .sorted(Comparator.comparing(Property::getName)).toList();
      String key = shown.stream().map(p -> p.getName() + "=" + valueName(state, p)).collect(Collectors.joining(","));
      if (!models.containsKey(key)) {
        setModels(key, mapper.apply(state));
      }
    }
    return this;
  }

  private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
    return property.getName(state.getValue(property));
  }

  public JsonObject toJson() {
    JsonObject variants = new JsonObject();
    models.forEach((key, configured) -> {
      if (configured.length == 1) {
        variants.add(key, configured[0].toJson());
      } else {
        JsonArray array = new JsonArray();
        Arrays.stream(configured).forEach(c -> array.add(c.toJson()));
        variants.add(key, array);
      }
    });
    JsonObject root = new JsonObject();
    root.add("variants", variants);
    return root;
  }
}
