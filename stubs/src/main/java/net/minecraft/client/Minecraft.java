// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.function.Function;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.font.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public class Minecraft {
  public static final int GUI_WIDTH = 427;
  public static final int GUI_HEIGHT = 240;
  private static Minecraft instance;

  public ClientLevel level;
  public Player player;
  public HitResult hitResult;
  public Screen screen;
  public final Font font;
  public final LevelRenderer levelRenderer = new LevelRenderer();
  private final ModelManager modelManager = new ModelManager();
  private final ItemRenderer itemRenderer = new ItemRenderer(modelManager);
  private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

  private Minecraft() {
    FontSet fontSet = new FontSet();
    Function<ResourceLocation, FontSet> fonts = id -> fontSet;
    this.font = AccessorMixins.create(Font.class, new Class<?>[] {Function.class}, fonts);
  }

  public static synchronized Minecraft getInstance() {
    if (instance == null) {
      instance = new Minecraft();
    }
    return instance;
  }

  public ItemRenderer getItemRenderer() { return itemRenderer; }
  public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
  public ModelManager getModelManager() { return modelManager; }

  public void setScreen(Screen screen) {
    this.screen = screen;
    if (screen != null) {
      // The screen always gets the fixed 427 by 240 GUI size; Minecraft uses the window's scaled
      // size.
      screen.init(this, GUI_WIDTH, GUI_HEIGHT);
    }
  }

  public void tick() {
    if (level != null) {
      level.tick();
    }
    // Only the Post event is posted; NeoForge also fires ClientTickEvent.Pre before the tick.
    NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
  }
}
