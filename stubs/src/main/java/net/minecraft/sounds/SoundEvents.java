// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class SoundEvents {
  public static final SoundEvent BARREL_CLOSE = register("block.barrel.close");
  public static final SoundEvent BARREL_OPEN = register("block.barrel.open");
  public static final SoundEvent BUCKET_EMPTY_FISH = register("item.bucket.empty_fish");
  public static final SoundEvent BUCKET_FILL_FISH = register("item.bucket.fill_fish");
  public static final SoundEvent COD_FLOP = register("entity.cod.flop");
  public static final SoundEvent DISPENSER_DISPENSE = register("block.dispenser.dispense");
  public static final SoundEvent FIRECHARGE_USE = register("item.firecharge.use");
  public static final SoundEvent FLINTANDSTEEL_USE = register("item.flintandsteel.use");
  public static final SoundEvent GLOW_INK_SAC_USE = register("item.glow_ink_sac.use");
  public static final SoundEvent INK_SAC_USE = register("item.ink_sac.use");
  public static final SoundEvent ITEM_FRAME_ADD_ITEM = register("entity.item_frame.add_item");
  public static final SoundEvent ITEM_FRAME_REMOVE_ITEM = register("entity.item_frame.remove_item");
  public static final SoundEvent ITEM_FRAME_ROTATE_ITEM = register("entity.item_frame.rotate_item");
  public static final SoundEvent LANTERN_PLACE = register("block.lantern.place");
  public static final SoundEvent SHEEP_SHEAR = register("entity.sheep.shear");
  public static final SoundEvent SNOWBALL_THROW = register("entity.snowball.throw");

  private static SoundEvent register(String name) {
    ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
    return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
  }
}
