// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
  /**
   * The item is a plain field here, unlike Minecraft, which keeps it in synched entity data.
   */
  private ItemStack item = ItemStack.EMPTY;

  public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
    super(type, level);
  }

  public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
    super(type, shooter, level);
  }

  protected abstract Item getDefaultItem();

  public void setItem(ItemStack stack) {
    this.item = stack.copyWithCount(1);
  }

  @Override
  public ItemStack getItem() {
    return item.isEmpty() ? new ItemStack(getDefaultItem()) : item;
  }

  @Override
  protected void addAdditionalSaveData(CompoundTag tag) {
    if (!item.isEmpty()) {
      tag.put("Item", item.save(level().registryAccess()));
    }
  }

  @Override
  protected void readAdditionalSaveData(CompoundTag tag) {
    item = ItemStack.parseOptional(level().registryAccess(), tag.getCompound("Item"));
  }
}
