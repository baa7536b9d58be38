// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery;

import com.github.ysbbbbbb.kaleidoscopecookery.init.ModEffects;
import com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.FoodBiteRegistry;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.PlateRegistry;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.TeacupRegistry;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

/** The cookery mod's entry: attaches its registers and makes the blocks and items of the ids others put in its registries. */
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
