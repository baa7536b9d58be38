// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
  EntityRenderer<T> create(Context context);

  class Context {
    private final Minecraft minecraft = Minecraft.getInstance();

    public BlockRenderDispatcher getBlockRenderDispatcher() {
      return minecraft.getBlockRenderer();
    }

    public ItemRenderer getItemRenderer() {
      return minecraft.getItemRenderer();
    }
  }
}
