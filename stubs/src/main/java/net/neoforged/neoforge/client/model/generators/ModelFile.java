// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.*;

/**
 * No existence check here, unlike NeoForge's ModelFile with exists and assertExistence.
 */
public abstract class ModelFile {
  protected ResourceLocation location;

  protected ModelFile(ResourceLocation location) {
    this.location = location;
  }

  public ResourceLocation getLocation() {
    return location;
  }

  public static class UncheckedModelFile extends ModelFile {
    public UncheckedModelFile(ResourceLocation location) {
      super(location);
    }
  }
}
