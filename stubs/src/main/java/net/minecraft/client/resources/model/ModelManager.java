// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModelManager {
  public record Named(ModelResourceLocation location) implements BakedModel {
  }

  private final Map<ModelResourceLocation, BakedModel> models = new ConcurrentHashMap<>();

  public BakedModel getModel(ModelResourceLocation location) {
    return models.computeIfAbsent(location, Named::new);
  }
}
