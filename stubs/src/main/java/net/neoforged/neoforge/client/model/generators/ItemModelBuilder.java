// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.*;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
  public ItemModelBuilder(ResourceLocation outputLocation) {
    super(outputLocation);
  }
}
