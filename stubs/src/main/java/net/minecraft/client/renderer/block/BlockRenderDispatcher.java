// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;
import org.joml.Matrix4f;

public class BlockRenderDispatcher {
  public record Rendered(BlockState state, Matrix4f pose, int light, int overlay) {
  }

  public final List<Rendered> rendered = new ArrayList<>();

  // Records the block and puts its bottom face, as one quad, into the buffer the block's render type gives.
  public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
    Matrix4f pose = poseStack.last().pose();
    rendered.add(new Rendered(state, new Matrix4f(pose), light, overlay));
    VertexConsumer consumer = buffer.getBuffer(RenderType.cutout());
    consumer.addVertex(pose, 0, 0, 0);
    consumer.addVertex(pose, 0, 0, 1);
    consumer.addVertex(pose, 1, 0, 1);
    consumer.addVertex(pose, 1, 0, 0);
  }
}
