// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public class SoundType {
  public static final SoundType WOOD = of("wood");
  public static final SoundType GRAVEL = of("gravel");
  public static final SoundType GRASS = of("grass");
  public static final SoundType STONE = of("stone");
  public static final SoundType METAL = of("metal");
  public static final SoundType GLASS = of("glass");
  public static final SoundType WOOL = of("wool");
  public static final SoundType SAND = of("sand");
  public static final SoundType SNOW = of("snow");
  public static final SoundType CROP = of("crop");
  public static final SoundType LANTERN = of("lantern");

  public final float volume = 1.0F;
  public final float pitch = 1.0F;
  private final SoundEvent breakSound;
  private final SoundEvent placeSound;

  private SoundType(String name) {
    this.breakSound = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + name + ".break"));
    this.placeSound = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + name + ".place"));
  }

  private static SoundType of(String name) {
    return new SoundType(name);
  }
}
