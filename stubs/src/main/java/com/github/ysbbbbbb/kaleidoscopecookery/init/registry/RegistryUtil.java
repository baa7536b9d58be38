// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.init.registry;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.registries.*;

import java.util.Set;
import java.util.function.Function;

final class RegistryUtil {
  static void register(RegisterEvent event, Set<ResourceLocation> ids, Function<ResourceLocation, Block> factory) {
    if (event.getRegistryKey().equals(Registries.BLOCK)) {
      for (ResourceLocation id : ids) {
        if (!BuiltInRegistries.BLOCK.containsKey(id)) {
          ((MappedRegistry<Block>) BuiltInRegistries.BLOCK).register(id, factory.apply(id));
        }
      }
    } else if (event.getRegistryKey().equals(Registries.ITEM)) {
      for (ResourceLocation id : ids) {
        if (!BuiltInRegistries.ITEM.containsKey(id) && BuiltInRegistries.BLOCK.containsKey(id)) {
          ((MappedRegistry<Item>) BuiltInRegistries.ITEM).register(id,
              new BlockItem(BuiltInRegistries.BLOCK.get(id), new Item.Properties()));
        }
      }
    }
  }

  static Block block(ResourceLocation id) {
    return id != null && BuiltInRegistries.BLOCK.containsKey(id) ? BuiltInRegistries.BLOCK.get(id) : null;
  }

  static Item item(ResourceLocation id) {
    return id != null && BuiltInRegistries.ITEM.containsKey(id) ? BuiltInRegistries.ITEM.get(id) : null;
  }
}
