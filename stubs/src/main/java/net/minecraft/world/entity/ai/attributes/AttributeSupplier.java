// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;

public class AttributeSupplier {
  private final Map<Attribute, Double> values;

  AttributeSupplier(Map<Attribute, Double> values) {
    this.values = Map.copyOf(values);
  }

  public static Builder builder() {
    return new Builder();
  }

  public double getValue(Holder<Attribute> attribute) {
    // An attribute that was never added makes unboxing throw a NullPointerException here, unlike
    // Minecraft, which throws IllegalArgumentException.
    return values.get(attribute.value());
  }

  public static class Builder {
    private final Map<Attribute, Double> values = new HashMap<>();

    public Builder add(Holder<Attribute> attribute) {
      return add(attribute, attribute.value().getDefaultValue());
    }

    public Builder add(Holder<Attribute> attribute, double value) {
      values.put(attribute.value(), value);
      return this;
    }

    public AttributeSupplier build() {
      return new AttributeSupplier(values);
    }
  }
}
