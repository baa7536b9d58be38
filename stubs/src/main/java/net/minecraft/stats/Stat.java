// Stand-in for Minecraft.
package net.minecraft.stats;

public class Stat<T> {
  private final T value;

  protected Stat(T value) {
    this.value = value;
  }

  public T getValue() {
    return value;
  }
}
