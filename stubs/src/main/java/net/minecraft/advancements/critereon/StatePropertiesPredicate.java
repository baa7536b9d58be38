// Stand-in for Minecraft.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Stores property values as JSON strings only; Minecraft's record holds a list of exact or ranged
 * matchers.
 */
public record StatePropertiesPredicate(JsonObject json) {
  public JsonObject toJson() {
    return json;
  }

  public static class Builder {
    private final JsonObject json = new JsonObject();

    public static Builder properties() {
      return new Builder();
    }

    public Builder hasProperty(Property<?> property, String value) {
      json.addProperty(property.getName(), value);
      return this;
    }

    public Builder hasProperty(Property<Integer> property, int value) {
      return hasProperty(property, Integer.toString(value));
    }

    public Builder hasProperty(Property<Boolean> property, boolean value) {
      return hasProperty(property, Boolean.toString(value));
    }

    public <T extends Comparable<T> & StringRepresentable> Builder hasProperty(Property<T> property, T value) {
      return hasProperty(property, value.getSerializedName());
    }

    public StatePropertiesPredicate build() {
      return new StatePropertiesPredicate(json);
    }
  }
}
