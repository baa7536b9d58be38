// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.core.registries.*;

public class DataComponentType<T> {
  @Override
  public String toString() { return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this)); }
}
