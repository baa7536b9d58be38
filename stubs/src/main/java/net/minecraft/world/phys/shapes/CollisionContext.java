// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
  /**
   * Returns a new object each call, not Minecraft's shared empty context.
   */
  static CollisionContext empty() { return new CollisionContext() { }; }
}
