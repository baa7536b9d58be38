// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class MobEffect {
  private final MobEffectCategory category;
  private final int color;

  protected MobEffect(MobEffectCategory category, int color) {
    this.category = category;
    this.color = color;
  }

  public boolean applyEffectTick(LivingEntity entity, int amplifier) {
    return true;
  }

  public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
    return false;
  }

  public void onEffectStarted(LivingEntity entity, int amplifier) {
  }

  public String getDescriptionId() {
    ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
    return id == null ? "effect.unregistered" : "effect." + id.getNamespace() + "." + id.getPath();
  }

  public Component getDisplayName() {
    return Component.translatable(getDescriptionId());
  }
}
