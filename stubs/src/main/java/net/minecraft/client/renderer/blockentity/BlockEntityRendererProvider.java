// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.level.block.entity.*;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
  BlockEntityRenderer<T> create(Context context);

  /**
   * Reads Minecraft.getInstance() per call; Minecraft's Context stores these when built.
   */
  class Context {
    public BlockRenderDispatcher getBlockRenderDispatcher() { return Minecraft.getInstance().getBlockRenderer(); }
    public ItemRenderer getItemRenderer() { return Minecraft.getInstance().getItemRenderer(); }
    public Font getFont() { return Minecraft.getInstance().font; }
  }
}
