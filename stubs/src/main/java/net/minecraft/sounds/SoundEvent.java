// Stand-in for Minecraft.
package net.minecraft.sounds;

import java.util.Optional;
import net.minecraft.resources.*;

public class SoundEvent {
  private final ResourceLocation location;
  private final Optional<Float> fixedRange;

  private SoundEvent(ResourceLocation location, Optional<Float> fixedRange) {
    this.location = location;
    this.fixedRange = fixedRange;
  }

  public static SoundEvent createVariableRangeEvent(ResourceLocation location) { return new SoundEvent(location, Optional.empty()); }
  @Override
  public String toString() { return location.toString(); }
}
