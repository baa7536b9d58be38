// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.client.resources.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** No model files: each model location gets one model that names it. */
public class ModelManager {
    public record Named(ModelResourceLocation location) implements BakedModel {
    }

    private final Map<ModelResourceLocation, BakedModel> models = new ConcurrentHashMap<>();

    public BakedModel getModel(ModelResourceLocation location) {
        return models.computeIfAbsent(location, Named::new);
    }
}
