// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;

public class Attributes {
  /**
   * Unregistered, unlike Minecraft.
   */
  public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute(20.0));
}
