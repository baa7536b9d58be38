// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;

/** No block models: a block is drawn as the full cube into the cutout buffer, and each call is recorded. */
public class BlockRenderDispatcher {
    public record Rendered(BlockState state, Matrix4f pose, int light, int overlay) {
    }

    // The four corners of each face, as x/y/z bits (4, 2, 1).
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
