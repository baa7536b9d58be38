// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
import org.jetbrains.annotations.Nullable;

public class Minecraft {
  public static final int GUI_WIDTH = 427;
  public static final int GUI_HEIGHT = 240;
  private static Minecraft instance;

  @Nullable
  public ClientLevel level;
  @Nullable
  public Player player;
  @Nullable
  public HitResult hitResult;
  @Nullable
  public Screen screen;
  public final Font font;
  public final LevelRenderer levelRenderer = new LevelRenderer();
  private final Map<ResourceLocation, FontSet> fontSets = new ConcurrentHashMap<>();
  private final ModelManager modelManager = new ModelManager();
  private final ItemRenderer itemRenderer = new ItemRenderer(modelManager);
  private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

  private Minecraft() {
    Function<ResourceLocation, FontSet> fonts = id -> fontSets.computeIfAbsent(id, FontSet::new);
    this.font = AccessorMixins.create(Font.class, new Class<?>[] {Function.class, boolean.class}, fonts, false);
  }

  public static synchronized Minecraft getInstance() {
    if (instance == null) {
      instance = new Minecraft();
    }
    return instance;
  }

  public ItemRenderer getItemRenderer() {
    return itemRenderer;
  }

  public BlockRenderDispatcher getBlockRenderer() {
    return blockRenderer;
  }

  public ModelManager getModelManager() {
    return modelManager;
  }

  public void setScreen(@Nullable Screen screen) {
    if (this.screen != null) {
      this.screen.removed();
    }
    this.screen = screen;
    if (screen != null) {
      screen.init(this, GUI_WIDTH, GUI_HEIGHT);
    }
  }

  public void tick() {
    NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
    if (screen != null) {
      screen.tick();
    }
    if (level != null) {
      level.tick();
    }
    NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
  }
}
