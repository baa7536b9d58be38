// Stand-in for Minecraft.
package net.minecraft.world.level.block;

// Block sounds are not played by the stand-in; the types only name themselves.
public class SoundType {
  public static final SoundType WOOD = new SoundType();
  public static final SoundType GRASS = new SoundType();
  public static final SoundType STONE = new SoundType();
  public static final SoundType METAL = new SoundType();
  public static final SoundType WOOL = new SoundType();
  public static final SoundType SAND = new SoundType();
  public static final SoundType CROP = new SoundType();
}
