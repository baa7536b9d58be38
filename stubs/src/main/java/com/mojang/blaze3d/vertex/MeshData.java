// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.List;

/**
 * Holds vertex objects, not Minecraft's byte buffers.
 */
public record MeshData(VertexFormat format, VertexFormat.Mode mode, List<BufferBuilder.Vertex> vertices) {
}
