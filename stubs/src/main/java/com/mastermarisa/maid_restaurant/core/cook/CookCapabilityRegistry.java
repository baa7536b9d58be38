// Stand-in for Maid Restaurant.
package com.mastermarisa.maid_restaurant.core.cook;

import com.mastermarisa.maid_restaurant.api.*;
import net.minecraft.resources.*;

import java.util.*;

public final class CookCapabilityRegistry {
  private static final Map<ResourceLocation, ICookCapability> CAPABILITIES = new LinkedHashMap<>();

  public static void register(ICookCapability capability) {
    CAPABILITIES.put(capability.getID(), capability);
  }

  public static List<ICookCapability> getAll() {
    return new ArrayList<>(CAPABILITIES.values());
  }
}
