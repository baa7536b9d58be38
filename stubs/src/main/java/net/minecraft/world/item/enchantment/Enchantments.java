// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Enchantments {
  public static final ResourceKey<Enchantment> FORTUNE = key("fortune");

  private static ResourceKey<Enchantment> key(String name) {
    return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
  }
}
