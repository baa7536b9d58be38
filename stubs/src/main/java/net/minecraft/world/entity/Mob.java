// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
  private boolean persistenceRequired;

  protected Mob(EntityType<? extends Mob> type, Level level) {
    super(type, level);
    registerGoals();
  }

  public static AttributeSupplier.Builder createMobAttributes() {
    return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
  }

  protected void registerGoals() {
  }

  @Override
  public InteractionResult interact(Player player, InteractionHand hand) {
    if (!isAlive()) {
      return InteractionResult.PASS;
    }
    return mobInteract(player, hand);
  }

  protected InteractionResult mobInteract(Player player, InteractionHand hand) {
    return InteractionResult.PASS;
  }

  public void setPersistenceRequired() {
    persistenceRequired = true;
  }

  public boolean isPersistenceRequired() {
    return persistenceRequired;
  }

  public boolean requiresCustomPersistence() {
    return false;
  }

  @Override
  protected void addAdditionalSaveData(CompoundTag tag) {
    super.addAdditionalSaveData(tag);
    tag.putBoolean("PersistenceRequired", persistenceRequired);
  }

  @Override
  protected void readAdditionalSaveData(CompoundTag tag) {
    super.readAdditionalSaveData(tag);
    persistenceRequired = tag.getBoolean("PersistenceRequired");
  }
}
