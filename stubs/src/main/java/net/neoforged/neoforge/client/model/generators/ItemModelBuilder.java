// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
  public ItemModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
    super(outputLocation, existingFileHelper);
  }
}
