/*
 * Holds an item register under the kaleidoscope_twilight namespace; no entry is added to it here.
 */
package com.ixvavan.kaleidoscope_chinesefood.init.kaleidoscope_twilight;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

// kaleidoscope_twilight 命名空间的物品；该模组在场时不注册
public class KTItems {
    public static final DeferredRegister<Item> KT_ITEMS = DeferredRegister.create(Registries.ITEM, "kaleidoscope_twilight");
}
