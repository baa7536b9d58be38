// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity {
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
  }

  public static AttributeSupplier.Builder createLivingAttributes() {
    return AttributeSupplier.builder().add(Attributes.MAX_HEALTH);
  }

  public ItemStack getItemBySlot(EquipmentSlot slot) {
    return equipment.getOrDefault(slot, ItemStack.EMPTY);
  }

  public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
    equipment.put(slot, stack);
  }

  public ItemStack getItemInHand(InteractionHand hand) {
    return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
  }

  public void setItemInHand(InteractionHand hand, ItemStack stack) {
    setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
  }

  public ItemStack getMainHandItem() {
    return getItemBySlot(EquipmentSlot.MAINHAND);
  }

  public void onEquippedItemBroken(Item item, EquipmentSlot slot) {
  }

  public void swing(InteractionHand hand) {
  }

  @Nullable
  public MobEffectInstance getEffect(MobEffect effect) {
    return activeEffects.get(effect);
  }

  public boolean hasEffect(Holder<MobEffect> effect) {
    return activeEffects.containsKey(effect.value());
  }

  /**
   * This stub always replaces any current instance and returns true, unlike Minecraft, which
   * checks whether the entity can be affected and merges with an existing instance.
   */
  public boolean addEffect(MobEffectInstance instance) {
    activeEffects.put(instance.getEffect().value(), instance);
    return true;
  }

  @Override
  public boolean isPickable() {
    return !isRemoved();
  }
}
