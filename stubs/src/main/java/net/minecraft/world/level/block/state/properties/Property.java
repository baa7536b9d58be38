// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
  private final Class<T> clazz;
  private final String name;

  protected Property(String name, Class<T> clazz) {
    this.clazz = clazz;
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Class<T> getValueClass() {
    return clazz;
  }

  public abstract Collection<T> getPossibleValues();

  public abstract String getName(T value);

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{name=" + name + ", clazz=" + clazz + ", values=" + getPossibleValues() + "}";
  }

  @Override
  public boolean equals(Object o) {
    return this == o || o instanceof Property<?> p && clazz.equals(p.clazz) && name.equals(p.name)
        && getPossibleValues().equals(p.getPossibleValues());
  }

  @Override
  public int hashCode() {
    return Objects.hash(clazz, name, getPossibleValues());
  }
}
