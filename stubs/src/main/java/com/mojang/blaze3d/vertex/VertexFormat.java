// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package com.mojang.blaze3d.vertex;

public record VertexFormat(String name) {
    public enum Mode {
        TRIANGLES, QUADS
    }
}
