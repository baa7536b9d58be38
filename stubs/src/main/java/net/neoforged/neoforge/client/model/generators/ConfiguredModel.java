// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

public final class ConfiguredModel {
  public final ModelFile model;
  public final int rotationY;

  public ConfiguredModel(ModelFile model, int rotationY) {
    if (rotationY % 90 != 0) {
      throw new IllegalArgumentException("Rotation must be a multiple of 90: " + rotationY);
    }
    this.model = model;
    this.rotationY = ((rotationY % 360) + 360) % 360;
  }

  public static Builder builder() {
    return new Builder();
  }

  JsonObject toJson() {
    JsonObject json = new JsonObject();
    json.addProperty("model", model.getLocation().toString());
    if (rotationY != 0) {
      json.addProperty("y", rotationY);
    }
    return json;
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
      if (model == null) {
        throw new IllegalStateException("No model set");
      }
      return new ConfiguredModel[]{new ConfiguredModel(model, rotationY)};
    }
  }
}
