// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public class MobEffectInstance {
  private final Holder<MobEffect> effect;
  private final int amplifier;

  /**
   * The duration argument is ignored here.
   */
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
    this.effect = effect;
    this.amplifier = amplifier;
  }

  public Holder<MobEffect> getEffect() {
    return effect;
  }

  public int getAmplifier() {
    return amplifier;
  }
}
