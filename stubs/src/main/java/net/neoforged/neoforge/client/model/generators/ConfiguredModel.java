// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

/**
 * Holds only model and y rotation; NeoForge's class also has x rotation, uvlock and weight.
 */
public final class ConfiguredModel {
  final JsonObject json = new JsonObject();

  public ConfiguredModel(ModelFile model, int rotationY) {
    json.addProperty("model", model.getLocation().toString());
    if (rotationY != 0) {
      json.addProperty("y", rotationY);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private ModelFile model;
    private int rotationY;

    public Builder modelFile(ModelFile model) {
      this.model = model;
      return this;
    }

    public Builder rotationY(int rotationY) {
      this.rotationY = rotationY;
      return this;
    }

    public ConfiguredModel[] build() {
      return new ConfiguredModel[]{new ConfiguredModel(model, rotationY)};
    }
  }
}
