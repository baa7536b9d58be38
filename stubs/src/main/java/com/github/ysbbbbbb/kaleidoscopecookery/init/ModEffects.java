// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.init;

import com.github.ysbbbbbb.kaleidoscopecookery.*;
import com.github.ysbbbbbb.kaleidoscopecookery.effect.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.effect.*;
import net.neoforged.neoforge.registries.*;

public final class ModEffects {
  public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, KaleidoscopeCookery.MOD_ID);

  public static final DeferredHolder<MobEffect, InstantSmeltingEffect> INSTANT_SMELTING =
      EFFECTS.register("instant_smelting", InstantSmeltingEffect::new);
}
