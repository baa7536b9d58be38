// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() { return () -> false; }

    boolean isDescending();
}
