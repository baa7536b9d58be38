// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
