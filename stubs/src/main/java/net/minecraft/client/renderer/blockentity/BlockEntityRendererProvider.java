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

  class Context {
    private final Minecraft minecraft = Minecraft.getInstance();

    public BlockRenderDispatcher getBlockRenderDispatcher() {
      return minecraft.getBlockRenderer();
    }

    public ItemRenderer getItemRenderer() {
      return minecraft.getItemRenderer();
    }

    public Font getFont() {
      return minecraft.font;
    }
  }
}
