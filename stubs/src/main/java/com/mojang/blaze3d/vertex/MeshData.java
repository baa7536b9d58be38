// Stand-in for Minecraft, written from the mod's calls.
package com.mojang.blaze3d.vertex;

import java.util.List;

public record MeshData(VertexFormat format, VertexFormat.Mode mode, List<BufferBuilder.Vertex> vertices) {
}
