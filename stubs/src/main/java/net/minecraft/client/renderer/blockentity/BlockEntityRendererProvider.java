// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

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
