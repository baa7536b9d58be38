// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.*;

import java.util.*;
import java.util.stream.Collectors;

public abstract class StateHolder<O, S> {
  protected final O owner;
  private final Map<Property<?>, Comparable<?>> values;
  Map<Map<Property<?>, Comparable<?>>, S> siblings;

  protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
    this.owner = owner;
    this.values = Map.copyOf(values);
  }

  public boolean hasProperty(Property<?> property) {
    return values.containsKey(property);
  }

  public <T extends Comparable<T>> T getValue(Property<T> property) {
    return getOptionalValue(property).orElseThrow(() ->
        new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + owner));
  }

  public <T extends Comparable<T>> Optional<T> getOptionalValue(Property<T> property) {
    return Optional.ofNullable(values.get(property)).map(property.getValueClass()::cast);
  }

  public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
    if (!values.containsKey(property)) {
      throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + owner);
    }
    // Unlike Minecraft, a value equal to the current one is not returned as this at once; the
    // lookup goes through siblings, which throws NullPointerException if siblings was never set.
    Map<Property<?>, Comparable<?>> key = new HashMap<>(values);
    key.put(property, value);
    S state = siblings.get(key);
    if (state == null) {
      throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + owner);
    }
    return state;
  }

  public Collection<Property<?>> getProperties() {
    return values.keySet();
  }

  public Map<Property<?>, Comparable<?>> getValues() {
    return values;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public String toString() {
    String props = values.entrySet().stream().map(e -> e.getKey().getName() + "="
        + ((Property) e.getKey()).getName((Comparable) e.getValue())).sorted().collect(Collectors.joining(","));
    return owner + (props.isEmpty() ? "" : "[" + props + "]");
  }
}
