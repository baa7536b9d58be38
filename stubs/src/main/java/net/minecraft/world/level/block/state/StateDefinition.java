// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.*;

import java.util.*;
import java.util.function.Function;

public class StateDefinition<O, S extends StateHolder<O, S>> {
  private final O owner;
  private final Map<String, Property<?>> properties;
  private final List<S> states = new ArrayList<>();

  protected StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
    this.owner = owner;
    this.properties = new TreeMap<>(properties);
    List<Map<Property<?>, Comparable<?>>> combos = List.of(Map.of());
    for (Property<?> property : this.properties.values()) {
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
        if (properties.put(property.getName(), property) != null) {
          throw new IllegalArgumentException(owner + " has duplicate property: " + property.getName());
        }
      }
      return this;
    }

    public StateDefinition<O, S> create(Function<O, S> defaultState, Factory<O, S> factory) {
      return new StateDefinition<>(owner, properties, factory);
    }
  }
}
