// Stand-in for Minecraft.
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height, float eyeHeight, boolean fixed) {
  public static EntityDimensions scalable(float width, float height) {
    return new EntityDimensions(width, height, height * 0.85F, false);
  }

  public EntityDimensions withEyeHeight(float eyeHeight) {
    return new EntityDimensions(width, height, eyeHeight, fixed);
  }
}
