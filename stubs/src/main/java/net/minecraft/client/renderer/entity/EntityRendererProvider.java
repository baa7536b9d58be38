// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
  EntityRenderer<T> create(Context context);

  /**
   * Reads Minecraft.getInstance() per call; Minecraft's Context stores these.
   */
  class Context {
    public BlockRenderDispatcher getBlockRenderDispatcher() { return Minecraft.getInstance().getBlockRenderer(); }
    public ItemRenderer getItemRenderer() { return Minecraft.getInstance().getItemRenderer(); }
  }
}
