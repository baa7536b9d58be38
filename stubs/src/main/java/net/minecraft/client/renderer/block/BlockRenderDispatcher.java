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

  private static final int[][] FACES = {{0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 6, 4}, {1, 5, 7, 3}, {0, 1, 3, 2}, {4, 6, 7, 5}};
  public final List<Rendered> rendered = new ArrayList<>();

  public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
    rendered.add(new Rendered(state, new Matrix4f(poseStack.last().pose()), light, overlay));
    VertexConsumer consumer = buffer.getBuffer(RenderType.cutout());
    for (int[] face : FACES) {
      for (int c : face) {
        consumer.addVertex(poseStack.last().pose(), c >> 2 & 1, c >> 1 & 1, c & 1).setColor(-1).setOverlay(overlay).setLight(light);
      }
    }
  }
}
