// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery;

import com.github.ysbbbbbb.kaleidoscopecookery.init.*;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.registries.*;

@Mod(KaleidoscopeCookery.MOD_ID)
public class KaleidoscopeCookery {
  public static final String MOD_ID = "kaleidoscope_cookery";

  public KaleidoscopeCookery(IEventBus modBus) {
    ModItems.ITEMS.register(modBus);
    ModEffects.EFFECTS.register(modBus);
    modBus.addListener(RegisterEvent.class, KaleidoscopeCookery::onRegister);
  }

  private static void onRegister(RegisterEvent event) {
    FoodBiteRegistry.onRegister(event);
    PlateRegistry.onRegister(event);
    TeacupRegistry.onRegister(event);
  }
}
