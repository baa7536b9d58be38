// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;

public class Attributes {
  public static final Holder<Attribute> MAX_HEALTH = attribute("generic.max_health", 20.0, 1.0, 1024.0);
  public static final Holder<Attribute> MOVEMENT_SPEED = attribute("generic.movement_speed", 0.7, 0.0, 1024.0);
  public static final Holder<Attribute> FOLLOW_RANGE = attribute("generic.follow_range", 32.0, 0.0, 2048.0);
  public static final Holder<Attribute> ATTACK_DAMAGE = attribute("generic.attack_damage", 2.0, 0.0, 2048.0);
  public static final Holder<Attribute> ARMOR = attribute("generic.armor", 0.0, 0.0, 30.0);
  public static final Holder<Attribute> KNOCKBACK_RESISTANCE = attribute("generic.knockback_resistance", 0.0, 0.0, 1.0);

  private static Holder<Attribute> attribute(String name, double defaultValue, double min, double max) {
    return Holder.direct(new RangedAttribute("attribute.name." + name, defaultValue, min, max));
  }
}
