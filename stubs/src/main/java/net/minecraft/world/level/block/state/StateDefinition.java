// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.*;

import java.util.*;
import java.util.function.Function;

// Builds every combination of the property values once; properties are ordered by name.
public class StateDefinition<O, S extends StateHolder<O, S>> {
  private final List<S> states = new ArrayList<>();

  protected StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
    List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
    for (Property<?> property : new TreeMap<>(properties).values()) {
      List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
      for (Map<Property<?>, Comparable<?>> combo : combos) {
        for (Comparable<?> value : property.getPossibleValues()) {
          Map<Property<?>, Comparable<?>> copy = new HashMap<>(combo);
          copy.put(property, value);
          next.add(copy);
        }
      }
      combos = next;
    }
    Map<Map<Property<?>, Comparable<?>>, S> all = new HashMap<>();
    for (Map<Property<?>, Comparable<?>> combo : combos) {
      S state = factory.create(owner, combo);
      all.put(state.getValues(), state);
      states.add(state);
    }
    states.forEach(state -> state.siblings = all);
  }

  public List<S> getPossibleStates() {
    return states;
  }

  public S any() {
    return states.get(0);
  }

  public interface Factory<O, S> {
    S create(O owner, Map<Property<?>, Comparable<?>> values);
  }

  public static class Builder<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final Map<String, Property<?>> properties = new HashMap<>();

    public Builder(O owner) {
      this.owner = owner;
    }

    public Builder<O, S> add(Property<?>... toAdd) {
      for (Property<?> property : toAdd) {
        // A repeated name overwrites the earlier property here; Minecraft throws, and also rejects
        // properties with under two values.
        properties.put(property.getName(), property);
      }
      return this;
    }

    public StateDefinition<O, S> create(Function<O, S> defaultState, Factory<O, S> factory) {
      // The first argument is ignored; Minecraft uses it to build the state codec.
      return new StateDefinition<>(owner, properties, factory);
    }
  }
}
