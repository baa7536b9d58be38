// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
  private static final int LIFETIME = 6000;
  private ItemStack item = ItemStack.EMPTY;
  private int age;
  private int pickupDelay;

  public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
    super(type, level);
  }

  public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
    this(level, x, y, z, item, 0.0, 0.2, 0.0);
  }

  public ItemEntity(Level level, double x, double y, double z, ItemStack item, double dx, double dy, double dz) {
    this(EntityType.ITEM, level);
    setPos(x, y, z);
    setDeltaMovement(dx, dy, dz);
    this.item = item;
  }

  public ItemStack getItem() {
    return item;
  }

  public void setItem(ItemStack item) {
    this.item = item;
  }

  public void setDefaultPickUpDelay() {
    pickupDelay = 10;
  }

  public void setPickUpDelay(int delay) {
    pickupDelay = delay;
  }

  @Override
  public void tick() {
    super.tick();
    if (item.isEmpty()) {
      discard();
      return;
    }
    if (pickupDelay > 0) {
      pickupDelay--;
    }
    if (!level().isClientSide && ++age >= LIFETIME) {
      discard();
    }
  }

  @Override
  protected void addAdditionalSaveData(CompoundTag tag) {
    tag.putShort("Age", (short) age);
    tag.putShort("PickupDelay", (short) pickupDelay);
    if (!item.isEmpty()) {
      tag.put("Item", item.save(level().registryAccess()));
    }
  }

  @Override
  protected void readAdditionalSaveData(CompoundTag tag) {
    age = tag.getShort("Age");
    pickupDelay = tag.getShort("PickupDelay");
    item = ItemStack.parseOptional(level().registryAccess(), tag.getCompound("Item"));
  }
}
