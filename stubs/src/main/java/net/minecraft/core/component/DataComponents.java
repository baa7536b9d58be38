// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.food.*;

public class DataComponents {
  public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size");
  public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage");
  public static final DataComponentType<Integer> DAMAGE = register("damage");
  public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name");
  public static final DataComponentType<FoodProperties> FOOD = register("food");

  private static <T> DataComponentType<T> register(String name) {
    return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, name, new DataComponentType<>());
  }
}
