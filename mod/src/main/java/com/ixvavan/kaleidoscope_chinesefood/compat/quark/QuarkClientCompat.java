package com.ixvavan.kaleidoscope_chinesefood.compat.quark;

import com.ixvavan.kaleidoscope_chinesefood.client.gui.FreezerScreen;
import com.ixvavan.kaleidoscope_chinesefood.init.ModMenuTypes;

import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Screen registration used when Quark is loaded. Quark adds its sorting and transfer buttons to
 * any container screen on its own, so the freezer keeps its plain screen; registering it here
 * keeps exactly one factory for the menu type.
 */
public class QuarkClientCompat {

    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.FREEZER_MENU.get(), FreezerScreen::new);
    }
}
