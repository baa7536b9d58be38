// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import net.minecraft.resources.*;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
  protected final JsonObject json = new JsonObject();

  protected ModelBuilder(ResourceLocation outputLocation) {
    super(outputLocation);
  }

  @SuppressWarnings("unchecked")
  public T parent(ModelFile parent) {
    json.addProperty("parent", parent.getLocation().toString());
    return (T) this;
  }

  /**
   * Unlike NeoForge, which rejects missing textures through ExistingFileHelper, this stub records
   * any texture.
   */
  @SuppressWarnings("unchecked")
  public T texture(String key, ResourceLocation texture) {
    if (!json.has("textures")) {
      json.add("textures", new JsonObject());
    }
    json.getAsJsonObject("textures").addProperty(key, texture.toString());
    return (T) this;
  }

  public JsonObject toJson() {
    return json;
  }
}
