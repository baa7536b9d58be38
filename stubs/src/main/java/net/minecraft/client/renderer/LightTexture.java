// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.client.renderer;

/** Packed light: block light in bits 4-7, sky light in bits 20-23. */
public class LightTexture {
    public static final int FULL_BRIGHT = 0xF000F0;
}
