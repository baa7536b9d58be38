// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.material.*;

public class Items {
  /**
   * Block-backed entries such as bamboo, planks, torch and flower pot are plain Items here, not
   * BlockItems as in Minecraft, so using them places nothing.
   */
  public static final Item AIR = item("air");
  public static final Item BAMBOO = item("bamboo");
  public static final Item BAMBOO_FENCE = item("bamboo_fence");
  public static final Item BAMBOO_PLANKS = item("bamboo_planks");
  public static final Item BAMBOO_SLAB = item("bamboo_slab");
  public static final Item OAK_PLANKS = item("oak_planks");
  public static final Item CALCITE = item("calcite");
  public static final Item FLOWER_POT = item("flower_pot");
  public static final Item TORCH = item("torch");
  public static final Item LANTERN = register("lantern", new BlockItem(net.minecraft.world.level.block.Blocks.LANTERN, new Item.Properties()));
  public static final Item BLACK_DYE = item("black_dye");
  public static final Item GREEN_DYE = item("green_dye");
  public static final Item LIGHT_BLUE_DYE = item("light_blue_dye");
  public static final Item ORANGE_DYE = item("orange_dye");
  public static final Item PINK_DYE = item("pink_dye");
  public static final Item RED_DYE = item("red_dye");
  public static final Item WHITE_DYE = item("white_dye");
  public static final Item YELLOW_DYE = item("yellow_dye");
  public static final Item BONE = item("bone");
  public static final Item BONE_MEAL = item("bone_meal");
  public static final Item BOWL = item("bowl");
  public static final Item BRICK = item("brick");
  public static final Item BUCKET = register("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
  public static final Item WATER_BUCKET = register("water_bucket",
      new BucketItem(Fluids.WATER, new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
  public static final Item GLASS_BOTTLE = item("glass_bottle");
  public static final Item HONEY_BOTTLE = register("honey_bottle", new Item(new Item.Properties().craftRemainder(GLASS_BOTTLE)
      .food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.1F).build()).stacksTo(16)));
  public static final Item CARROT = register("carrot", food(3, 0.6F));
  public static final Item POTATO = register("potato", food(1, 0.3F));
  public static final Item GOLDEN_CARROT = register("golden_carrot", food(6, 1.2F));
  public static final Item DRIED_KELP = register("dried_kelp", food(1, 0.3F));
  /**
   * No status effects and no always-edible flag here, unlike Minecraft's golden apples.
   */
  public static final Item GOLDEN_APPLE = register("golden_apple", food(4, 1.2F));
  public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple", food(4, 1.2F));
  public static final Item FIRE_CHARGE = item("fire_charge");
  public static final Item INK_SAC = item("ink_sac");
  public static final Item GLOW_INK_SAC = item("glow_ink_sac");
  public static final Item FLINT_AND_STEEL = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().durability(64)));
  public static final Item GUNPOWDER = item("gunpowder");
  public static final Item IRON_INGOT = item("iron_ingot");
  public static final Item PAPER = item("paper");
  public static final Item REDSTONE = item("redstone");
  /**
   * Shears here, like bone meal, egg and glass bottle, are plain Items, so none has Minecraft's
   * use behaviour.
   */
  public static final Item SHEARS = register("shears", new Item(new Item.Properties().durability(238)));
  public static final Item STICK = item("stick");
  public static final Item WHEAT_SEEDS = item("wheat_seeds");
  public static final Item SUGAR = item("sugar");
  public static final Item EGG = item("egg");
  public static final Item ICE = item("ice");
  public static final Item PACKED_ICE = item("packed_ice");
  public static final Item SNOW_BLOCK = item("snow_block");

  private static Item item(String name) {
    return register(name, new Item(new Item.Properties()));
  }

  private static Item food(int nutrition, float saturation) {
    return new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturation).build()));
  }

  private static Item register(String name, Item item) {
    return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
  }
}
