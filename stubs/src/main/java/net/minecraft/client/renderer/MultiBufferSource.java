// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

/**
 * endBatch keeps the vertices in ended instead of drawing them.
 */
public interface MultiBufferSource {
  VertexConsumer getBuffer(RenderType type);

  class BufferSource implements MultiBufferSource {
    public record Batch(RenderType type, List<BufferBuilder.Vertex> vertices) {
    }

    public final Map<RenderType, BufferBuilder> open = new LinkedHashMap<>();
    public final List<Batch> ended = new ArrayList<>();

    @Override
    public VertexConsumer getBuffer(RenderType type) {
      return open.computeIfAbsent(type, t -> new BufferBuilder(VertexFormat.Mode.QUADS, t.format()));
    }

    public void endBatch(RenderType type) {
      BufferBuilder builder = open.remove(type);
      if (builder != null && !builder.vertices.isEmpty()) {
        ended.add(new Batch(type, builder.vertices));
      }
    }
  }
}
