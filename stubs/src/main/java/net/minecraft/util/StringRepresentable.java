// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
