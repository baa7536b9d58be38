// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public class MobEffectInstance {
  public static final int INFINITE_DURATION = -1;
  private final Holder<MobEffect> effect;
  private int duration;
  private final int amplifier;
  private final boolean ambient;
  private final boolean visible;
  private final boolean showIcon;

  public MobEffectInstance(Holder<MobEffect> effect) {
    this(effect, 0, 0);
  }

  public MobEffectInstance(Holder<MobEffect> effect, int duration) {
    this(effect, duration, 0);
  }

  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
    this(effect, duration, amplifier, false, true);
  }

  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
    this(effect, duration, amplifier, ambient, visible, visible);
  }

  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
    this.effect = effect;
    this.duration = duration;
    this.amplifier = amplifier;
    this.ambient = ambient;
    this.visible = visible;
    this.showIcon = showIcon;
  }

  public MobEffectInstance(MobEffectInstance other) {
    this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
  }

  public Holder<MobEffect> getEffect() {
    return effect;
  }

  public int getAmplifier() {
    return amplifier;
  }

  public boolean isInfiniteDuration() {
    return duration == INFINITE_DURATION;
  }

  public boolean is(Holder<MobEffect> other) {
    return effect.value() == other.value();
  }

  public boolean update(MobEffectInstance other) {
    boolean changed = false;
    if (other.amplifier > amplifier || (other.amplifier == amplifier && !isInfiniteDuration()
        && (other.isInfiniteDuration() || other.duration > duration))) {
      this.duration = other.duration;
      changed = true;
    }
    return changed;
  }

  public boolean tick(LivingEntity entity, Runnable onUpdate) {
    if (duration > 0 || isInfiniteDuration()) {
      if (effect.value().shouldApplyEffectTickThisTick(duration, amplifier) && !effect.value().applyEffectTick(entity, amplifier)) {
        return false;
      }
      if (!isInfiniteDuration()) {
        duration--;
      }
    }
    return duration > 0 || isInfiniteDuration();
  }

  @Override
  public String toString() {
    return effect.value().getDescriptionId() + " x " + (amplifier + 1) + ", Duration: " + duration;
  }
}
