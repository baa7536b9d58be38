// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() { return () -> false; }

    boolean isDescending();
}
