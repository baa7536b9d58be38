// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.core;

public interface Position {
    double x();

    double y();

    double z();
}
