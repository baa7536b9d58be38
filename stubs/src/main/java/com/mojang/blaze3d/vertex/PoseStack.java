// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
  /**
   * Pose lacks Minecraft's normal matrix, so scale and rotation touch positions only.
   */
  public record Pose(Matrix4f pose) {
  }

  private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));

  public Pose last() { return poses.getLast(); }
  public void pushPose() { poses.addLast(new Pose(new Matrix4f(last().pose))); }
  public void popPose() { poses.removeLast(); }
  public void translate(double x, double y, double z) { last().pose.translate((float) x, (float) y, (float) z); }
  public void scale(float x, float y, float z) { last().pose.scale(x, y, z); }
  public void mulPose(Quaternionf rotation) { last().pose.rotate(rotation); }
}
