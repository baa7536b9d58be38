// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;
import net.neoforged.neoforge.network.*;

public class MenuType<T extends AbstractContainerMenu> {
  private final MenuSupplier<T> constructor;

  /**
   * The required features are dropped here, unlike Minecraft, which keeps them on the type.
   */
  public MenuType(MenuSupplier<T> constructor, FeatureFlagSet requiredFeatures) {
    this.constructor = constructor;
  }

  public T create(int containerId, Inventory inventory) {
    return constructor.create(containerId, inventory);
  }

  public T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
    if (constructor instanceof IContainerFactory<T> factory) {
      return factory.create(containerId, inventory, extraData);
    }
    return constructor.create(containerId, inventory);
  }

  public interface MenuSupplier<T extends AbstractContainerMenu> {
    T create(int containerId, Inventory inventory);
  }
}
