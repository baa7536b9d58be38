// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

public class ModelManager {
  // A model is known by its location: equal locations give equal models.
  public record Named(ModelResourceLocation location) implements BakedModel {
  }

  public BakedModel getModel(ModelResourceLocation location) { return new Named(location); }
}
