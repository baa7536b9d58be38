// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity {
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
  @Nullable
  private AttributeSupplier attributes;
  private float health;
  public float yHeadRot;
  public float yHeadRotO;
  public float yBodyRot;
  public boolean swinging;
  public InteractionHand swingingArm = InteractionHand.MAIN_HAND;
  public int swingTime;
  public int deathTime;
  @Nullable

  @SuppressWarnings("unchecked")
  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
    super(type, level);
    this.health = getMaxHealth();
  }

  public static AttributeSupplier.Builder createLivingAttributes() {
    return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE)
        .add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
  }

  @SuppressWarnings("unchecked")
  public AttributeSupplier getAttributes() {
    if (attributes == null) {
      attributes = DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) getType());
    }
    return attributes;
  }

  public double getAttributeValue(Holder<Attribute> attribute) {
    return getAttributes().hasAttribute(attribute) ? getAttributes().getValue(attribute) : attribute.value().getDefaultValue();
  }

  public float getHealth() {
    return health;
  }

  public void setHealth(float health) {
    this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
  }

  public float getMaxHealth() {
    return (float) getAttributeValue(Attributes.MAX_HEALTH);
  }

  public void heal(float amount) {
    if (getHealth() > 0.0F) {
      setHealth(getHealth() + amount);
    }
  }

  public boolean isDeadOrDying() {
    return getHealth() <= 0.0F;
  }

  @Override
  public boolean isAlive() {
    return !isRemoved() && getHealth() > 0.0F;
  }

  @Override
  public boolean hurt(DamageSource source, float amount) {
    if (level().isClientSide || isDeadOrDying() || amount <= 0.0F) {
      return false;
    }
    setHealth(getHealth() - amount);
    if (isDeadOrDying()) {
      die(source);
    }
    return true;
  }

  public void die(DamageSource source) {
    remove(RemovalReason.KILLED);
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

  public ItemStack getOffhandItem() {
    return getItemBySlot(EquipmentSlot.OFFHAND);
  }

  public HumanoidArm getMainArm() {
    return HumanoidArm.RIGHT;
  }

  public void onEquippedItemBroken(Item item, EquipmentSlot slot) {
  }

  public void swing(InteractionHand hand) {
    swinging = true;
    swingingArm = hand;
    swingTime = 0;
  }

  @Nullable
  public MobEffectInstance getEffect(Holder<MobEffect> effect) {
    return activeEffects.get(effect.value());
  }

  @Nullable
  public MobEffectInstance getEffect(MobEffect effect) {
    return activeEffects.get(effect);
  }

  public boolean hasEffect(Holder<MobEffect> effect) {
    return activeEffects.containsKey(effect.value());
  }

  public Collection<MobEffectInstance> getActiveEffects() {
    return activeEffects.values();
  }

  public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
    return activeEffects;
  }

  public boolean addEffect(MobEffectInstance instance) {
    return addEffect(instance, null);
  }

  public boolean addEffect(MobEffectInstance instance, @Nullable Entity source) {
    MobEffect effect = instance.getEffect().value();
    MobEffectInstance old = activeEffects.get(effect);
    if (old == null) {
      activeEffects.put(effect, new MobEffectInstance(instance));
      effect.onEffectStarted(this, instance.getAmplifier());
      return true;
    }
    return old.update(instance);
  }

  public void forceAddEffect(MobEffectInstance instance, @Nullable Entity source) {
    activeEffects.put(instance.getEffect().value(), new MobEffectInstance(instance));
  }

  public boolean removeEffect(Holder<MobEffect> effect) {
    return activeEffects.remove(effect.value()) != null;
  }

  public boolean removeAllEffects() {
    boolean any = !activeEffects.isEmpty();
    activeEffects.clear();
    return any;
  }

  protected void tickEffects() {
    Iterator<MobEffectInstance> it = new ArrayList<>(activeEffects.values()).iterator();
    while (it.hasNext()) {
      MobEffectInstance instance = it.next();
      if (!instance.tick(this, () -> {
      })) {
        activeEffects.remove(instance.getEffect().value());
      }
    }
  }

  @Override
  public void tick() {
    super.tick();
    if (!level().isClientSide) {
      tickEffects();
    }
    if (swinging && ++swingTime >= 6) {
      swinging = false;
      swingTime = 0;
    }
    yHeadRotO = yHeadRot;
  }

  @Override
  public float getYHeadRot() {
    return yHeadRot;
  }

  @Override
  public void setYHeadRot(float yHeadRot) {
    this.yHeadRot = yHeadRot;
  }

  @Override
  public boolean isPickable() {
    return !isRemoved();
  }

  @Override
  public boolean isPushable() {
    return isAlive();
  }

  @Override
  protected void addAdditionalSaveData(CompoundTag tag) {
    tag.putFloat("Health", getHealth());
  }

  @Override
  protected void readAdditionalSaveData(CompoundTag tag) {
    if (tag.contains("Health")) {
      setHealth(tag.getFloat("Health"));
    }
  }
}
