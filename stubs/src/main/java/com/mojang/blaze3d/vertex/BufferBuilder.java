// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class BufferBuilder implements VertexConsumer {
  public static final class Vertex {
    public float x, y, z, u, v;
    public int color = -1;
  }

  public final VertexFormat.Mode mode;
  public final VertexFormat format;
  /**
   * Vertices are kept as objects in this list, not written to a byte buffer as in Minecraft.
   */
  public final List<Vertex> vertices = new ArrayList<>();

  public BufferBuilder(VertexFormat.Mode mode, VertexFormat format) {
    this.mode = mode;
    this.format = format;
  }

  private Vertex last() { return vertices.get(vertices.size() - 1); }

  @Override
  public VertexConsumer addVertex(float x, float y, float z) {
    Vertex v = new Vertex();
    v.x = x;
    v.y = y;
    v.z = z;
    vertices.add(v);
    return this;
  }

  @Override
  public VertexConsumer setColor(int argb) {
    last().color = argb;
    return this;
  }

  @Override
  public VertexConsumer setUv(float u, float v) {
    last().u = u;
    last().v = v;
    return this;
  }

  public MeshData buildOrThrow() {
    if (vertices.isEmpty()) {
      throw new IllegalStateException("BufferBuilder was empty");
    }
    return new MeshData(format, mode, List.copyOf(vertices));
  }
}
