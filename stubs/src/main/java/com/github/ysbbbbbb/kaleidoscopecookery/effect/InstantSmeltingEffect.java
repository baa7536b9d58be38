// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.effect;

import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

import java.util.*;

public class InstantSmeltingEffect extends MobEffect {
  public InstantSmeltingEffect() {
    super(MobEffectCategory.BENEFICIAL, 0xFF8C00);
  }

  // The mod's mixin cancels this at its head; the mod's own handler smelts the drops.
  public static void onGetDrops(List<ItemStack> drops, ServerLevel level, Entity breaker) {
  }
}
