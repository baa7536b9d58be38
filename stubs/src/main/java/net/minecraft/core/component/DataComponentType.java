// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.core.registries.*;

public class DataComponentType<T> {
  public static <T> Builder<T> builder() { return new Builder<>(); }
  @Override
  public String toString() { return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this)); }

  public static class Builder<T> {
    public DataComponentType<T> build() { return new DataComponentType<>(); }
  }
}
