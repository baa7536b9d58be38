// Stand-in for Minecraft.
package net.minecraft.data.registries;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.enchantment.*;

public class VanillaRegistries {
  /**
   * Registers only Fortune; Minecraft builds every data-driven registry.
   */
  public static HolderLookup.Provider createLookup() {
    MappedRegistry<Enchantment> enchantments = (MappedRegistry<Enchantment>) BuiltInRegistries.byKey(Registries.ENCHANTMENT);
    if (!enchantments.containsKey(Enchantments.FORTUNE.location())) {
      enchantments.register(Enchantments.FORTUNE, new Enchantment(Component.translatable("enchantment.minecraft.fortune"), 3));
    }
    return RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
  }
}
