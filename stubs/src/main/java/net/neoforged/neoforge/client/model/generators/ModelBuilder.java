// Stand-in for NeoForge.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
  protected ModelFile parent;
  protected final Map<String, String> textures = new LinkedHashMap<>();
  protected final ExistingFileHelper existingFileHelper;

  protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
    super(outputLocation);
    this.existingFileHelper = existingFileHelper;
  }

  @SuppressWarnings("unchecked")
  private T self() {
    return (T) this;
  }

  @Override
  protected boolean exists() {
    return true;
  }

  public T parent(ModelFile parent) {
    parent.assertExistence();
    this.parent = parent;
    return self();
  }

  public T texture(String key, ResourceLocation texture) {
    if (!existingFileHelper.exists(texture, ".png", "textures")) {
      throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
    }
    textures.put(key, texture.toString());
    return self();
  }

  public JsonObject toJson() {
    JsonObject root = new JsonObject();
    if (parent != null) {
      root.addProperty("parent", parent.getLocation().toString());
    }
    if (!textures.isEmpty()) {
      JsonObject tex = new JsonObject();
      textures.forEach(tex::addProperty);
      root.add("textures", tex);
    }
    return root;
  }
}
