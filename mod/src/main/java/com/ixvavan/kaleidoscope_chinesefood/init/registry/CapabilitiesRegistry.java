/*
 * Gives block entities item-handler capabilities so other code, such as pipes or hoppers, can
 * reach their inventories. Bowl stacks register their own handlers, and the pickle jar and freezer
 * are registered here.
 */
package com.ixvavan.kaleidoscope_chinesefood.init.registry;

import com.ixvavan.kaleidoscope_chinesefood.block.entity.BowlStackBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

@EventBusSubscriber(modid = "kaleidoscope_chinesefood")
public class CapabilitiesRegistry {

    @SubscribeEvent
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        BowlStackBlockEntity.registerCapabilities(event);
        // The lambda ignores `side`, so every face, and a null side, gets the pickle jar's own
        // `inventory` object rather than a copy.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.PICKLE_JAR.get(), (be, side) -> be.inventory);
        // `InvWrapper` adapts a vanilla `Container` to `IItemHandler`, so the freezer entity must
        // implement `Container`. Each query builds a new wrapper over the same entity.
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.FREEZER.get(), (be, side) -> new InvWrapper(be));
    }
}
