// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.init.registry;

import com.github.ysbbbbbb.kaleidoscopecookery.block.decoration.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.registries.*;

import java.util.*;
import java.util.function.Supplier;

public final class PlateRegistry {
  public record PlateData(Supplier<? extends ItemLike> serving, int count) {
  }

  public static final Map<ResourceLocation, PlateData> PLATE_DATA_MAP = new LinkedHashMap<>();

  public static ResourceLocation registerPlate(ResourceLocation id, Supplier<? extends ItemLike> serving, int count) {
    PLATE_DATA_MAP.put(id, new PlateData(serving, count));
    return id;
  }

  public static Item getItem(ResourceLocation id) {
    return RegistryUtil.item(id);
  }

  public static int getCount(ResourceLocation id) {
    PlateData data = PLATE_DATA_MAP.get(id);
    return data == null ? 0 : data.count();
  }

  public static void onRegister(RegisterEvent event) {
    RegistryUtil.register(event, PLATE_DATA_MAP.keySet(), id -> new PlateBlock(PLATE_DATA_MAP.get(id).count()));
  }
}
