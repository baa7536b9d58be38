// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.data.registries;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;

public class VanillaRegistries {
    /** The lookup of every registry the run holds (built-in ones, and data-driven ones made on demand). */
    public static HolderLookup.Provider createLookup() {
        // Enchantments are data-driven: the built-in pack's ones join the lookup here.
        MappedRegistry<Enchantment> enchantments = (MappedRegistry<Enchantment>) BuiltInRegistries.byKey(Registries.ENCHANTMENT);
        if (!enchantments.containsKey(Enchantments.FORTUNE.location())) {
            enchantments.register(Enchantments.FORTUNE, new Enchantment(Component.translatable("enchantment.minecraft.fortune"), 3));
        }
        return RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY);
    }
}
