// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.items.*;

public final class Capabilities {
  public static final class ItemHandler {
    public static final BlockCapability<IItemHandler, Direction> BLOCK =
        BlockCapability.create(ResourceLocation.fromNamespaceAndPath("neoforge", "item_handler"), IItemHandler.class, Direction.class);
  }
}
