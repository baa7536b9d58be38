// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package com.mojang.blaze3d.vertex;

import java.util.List;

public record MeshData(VertexFormat format, VertexFormat.Mode mode, List<BufferBuilder.Vertex> vertices) {
}
