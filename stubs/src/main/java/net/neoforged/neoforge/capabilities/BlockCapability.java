// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;

public class BlockCapability<T, C> {
  public final Map<BlockEntityType<?>, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();

  /**
   * Ignores its arguments and gives a new capability on each call, while NeoForge returns one
   * shared instance per name.
   */
  public static <T, C> BlockCapability<T, C> create(ResourceLocation name, Class<T> typeClass, Class<C> contextClass) { return new BlockCapability<>(); }
}
