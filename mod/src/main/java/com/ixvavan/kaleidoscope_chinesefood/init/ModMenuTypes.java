/*
 * Registers the freezer menu type through IMenuTypeExtension.create, so its factory takes a
 * network buffer in addition to the window id and player inventory.
 */
package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.menu.FreezerMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// 菜单注册
public class ModMenuTypes {
    /**
     * This register must be attached to the mod bus, or FREEZER_MENU never resolves when a freezer
     * is opened.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, KaleidoscopeChineseFood.MODID);

    // The client builds the menu from the slot count the server writes after the open packet.
    public static final DeferredHolder<MenuType<?>, MenuType<FreezerMenu>> FREEZER_MENU = MENUS.register("freezer",
            () -> IMenuTypeExtension.create((id, inventory, buf) -> new FreezerMenu(id, inventory, buf)));
}
