// Stand-in for Minecraft.
package net.minecraft.stats;

import java.util.Objects;

public class Stat<T> {
  private final StatType<T> type;
  private final T value;
  private final StatFormatter formatter;

  protected Stat(StatType<T> type, T value, StatFormatter formatter) {
    this.type = type;
    this.value = value;
    this.formatter = formatter;
  }

  public StatType<T> getType() {
    return type;
  }

  public T getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    return this == o || (o instanceof Stat<?> other && type == other.type && Objects.equals(value, other.value));
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, value);
  }

  @Override
  public String toString() {
    return "Stat{name=" + type.getName() + ":" + value + "}";
  }
}
