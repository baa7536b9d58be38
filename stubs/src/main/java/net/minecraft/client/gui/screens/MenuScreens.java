// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuScreens {
  public static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
    U create(T menu, Inventory playerInventory, Component title);
  }

  public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
    if (SCREENS.putIfAbsent(type, factory) != null) {
      throw new IllegalStateException("Duplicate attempt to register a screen for " + type);
    }
  }

  // What the client does when the server opens a menu: builds the menu and opens its screen.
  @SuppressWarnings("unchecked")
  public static <T extends AbstractContainerMenu> void create(MenuType<T> type, Minecraft minecraft, int containerId, Component title) {
    Inventory inventory = minecraft.player.getInventory();
    T menu = type.create(containerId, inventory);
    minecraft.player.containerMenu = menu;
    // A type with no registered screen fails here on null; Minecraft logs a warning and opens
    // nothing.
    minecraft.setScreen(((ScreenConstructor<T, ?>) SCREENS.get(type)).create(menu, inventory, title));
  }
}
