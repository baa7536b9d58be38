// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    /** One open buffer per render type; endBatch moves its vertices to ended. */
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
