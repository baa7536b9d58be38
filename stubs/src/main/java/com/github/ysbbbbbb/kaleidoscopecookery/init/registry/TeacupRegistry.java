// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.init.registry;

import com.github.ysbbbbbb.kaleidoscopecookery.block.drink.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.registries.*;

import java.util.*;

public final class TeacupRegistry {
  public record TeacupData(int nutrition, float saturation) {
  }

  public static final Map<ResourceLocation, TeacupData> TEACUP_DATA_MAP = new LinkedHashMap<>();

  public static ResourceLocation registerTeacup(ResourceLocation id, int nutrition, float saturation) {
    TEACUP_DATA_MAP.put(id, new TeacupData(nutrition, saturation));
    return id;
  }

  public static Item getItem(ResourceLocation id) {
    return RegistryUtil.item(id);
  }

  public static void onRegister(RegisterEvent event) {
    RegistryUtil.register(event, TEACUP_DATA_MAP.keySet(), id -> new TeacupBlock());
  }
}
