// Stand-in for Minecraft, written from the mod's calls.
package com.mojang.blaze3d.vertex;

public record VertexFormat(String name) {
    public enum Mode {
        TRIANGLES, QUADS
    }
}
