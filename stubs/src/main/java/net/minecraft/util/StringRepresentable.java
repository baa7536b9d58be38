// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
