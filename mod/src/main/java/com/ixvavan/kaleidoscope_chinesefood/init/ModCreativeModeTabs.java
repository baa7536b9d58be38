/*
 * Registers the mod's single creative tab, titled through a translation key and shown with a
 * mooncake icon.
 */
package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// 创造模式物品栏
public class ModCreativeModeTabs {
    /**
     * The tab's contents are rebuilt from ModItems.ITEMS each time it is filled, so an item added
     * there shows up with no change here. Items in ModCookeryBlocks.ITEMS are not part of that
     * list, so they are not in this tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, KaleidoscopeChineseFood.MODID);

    // One tab listing every item in ModItems, in registration order.
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = CREATIVE_MODE_TABS.register("main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.kaleidoscope_chinesefood"))
                    .icon(() -> new ItemStack(ModItems.MOONCAKE.get()))
                    .displayItems((parameters, output) -> ModItems.ITEMS.getEntries().forEach(item -> output.accept(item.get())))
                    .build());
}
