// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
  private ItemStack item = ItemStack.EMPTY;

  public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
    super(type, level);
  }

  public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
    this(EntityType.ITEM, level);
    setPos(x, y, z);
    // The motion is fixed here, unlike Minecraft, which adds a small random sideways push.
    setDeltaMovement(0.0, 0.2, 0.0);
    this.item = item;
  }

  public ItemStack getItem() {
    return item;
  }

  public void setItem(ItemStack item) {
    this.item = item;
  }

  public void setDefaultPickUpDelay() {
  }
}
