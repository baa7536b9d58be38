// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.material.*;

public class Items {
  public static final Item AIR = register("air", new Item(new Item.Properties()));
  public static final Item BAMBOO = register("bamboo", new Item(new Item.Properties()));
  public static final Item BAMBOO_FENCE = register("bamboo_fence", new Item(new Item.Properties()));
  public static final Item BAMBOO_PLANKS = register("bamboo_planks", new Item(new Item.Properties()));
  public static final Item BAMBOO_SLAB = register("bamboo_slab", new Item(new Item.Properties()));
  public static final Item OAK_PLANKS = register("oak_planks", new Item(new Item.Properties()));
  public static final Item CALCITE = register("calcite", new Item(new Item.Properties()));
  public static final Item FLOWER_POT = register("flower_pot", new Item(new Item.Properties()));
  public static final Item TORCH = register("torch", new Item(new Item.Properties()));
  public static final Item BLACK_DYE = register("black_dye", new Item(new Item.Properties()));
  public static final Item GREEN_DYE = register("green_dye", new Item(new Item.Properties()));
  public static final Item LIGHT_BLUE_DYE = register("light_blue_dye", new Item(new Item.Properties()));
  public static final Item ORANGE_DYE = register("orange_dye", new Item(new Item.Properties()));
  public static final Item PINK_DYE = register("pink_dye", new Item(new Item.Properties()));
  public static final Item RED_DYE = register("red_dye", new Item(new Item.Properties()));
  public static final Item WHITE_DYE = register("white_dye", new Item(new Item.Properties()));
  public static final Item YELLOW_DYE = register("yellow_dye", new Item(new Item.Properties()));
  public static final Item BONE = register("bone", new Item(new Item.Properties()));
  public static final Item BONE_MEAL = register("bone_meal", new Item(new Item.Properties()));
  public static final Item BOWL = register("bowl", new Item(new Item.Properties()));
  public static final Item BRICK = register("brick", new Item(new Item.Properties()));
  public static final Item BUCKET = register("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
  public static final Item WATER_BUCKET = register("water_bucket",
      new BucketItem(Fluids.WATER, new Item.Properties().craftRemainder(BUCKET).stacksTo(1)));
  public static final Item GLASS_BOTTLE = register("glass_bottle", new Item(new Item.Properties()));
  public static final Item HONEY_BOTTLE = register("honey_bottle", new Item(new Item.Properties().craftRemainder(GLASS_BOTTLE)
      .food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.1F).usingConvertsTo(GLASS_BOTTLE).build()).stacksTo(16)));
  public static final Item CARROT = register("carrot", food(3, 0.6F));
  public static final Item POTATO = register("potato", food(1, 0.3F));
  public static final Item GOLDEN_CARROT = register("golden_carrot", food(6, 1.2F));
  public static final Item DRIED_KELP = register("dried_kelp", food(1, 0.3F));
  public static final Item GOLDEN_APPLE = register("golden_apple", new Item(new Item.Properties().rarity(Rarity.RARE)
      .food(new FoodProperties.Builder().nutrition(4).saturationModifier(1.2F).alwaysEdible().build())));
  public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple", new Item(new Item.Properties().rarity(Rarity.EPIC)
      .food(new FoodProperties.Builder().nutrition(4).saturationModifier(1.2F).alwaysEdible().build())) {
    @Override
    public boolean isFoil(ItemStack stack) {
      return true;
    }
  });
  public static final Item FIRE_CHARGE = register("fire_charge", new Item(new Item.Properties()));
  public static final Item INK_SAC = register("ink_sac", new Item(new Item.Properties()));
  public static final Item GLOW_INK_SAC = register("glow_ink_sac", new Item(new Item.Properties()));
  public static final Item FLINT_AND_STEEL = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().durability(64)));
  public static final Item GUNPOWDER = register("gunpowder", new Item(new Item.Properties()));
  public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
  public static final Item PAPER = register("paper", new Item(new Item.Properties()));
  public static final Item REDSTONE = register("redstone", new Item(new Item.Properties()));
  public static final Item SHEARS = register("shears", new Item(new Item.Properties().durability(238)));
  public static final Item STICK = register("stick", new Item(new Item.Properties()));
  public static final Item WHEAT_SEEDS = register("wheat_seeds", new Item(new Item.Properties()));
  public static final Item SUGAR = register("sugar", new Item(new Item.Properties()));
  public static final Item COD = register("cod", food(2, 0.1F));
  public static final Item COOKED_COD = register("cooked_cod", food(5, 0.6F));
  public static final Item RAW_IRON = register("raw_iron", new Item(new Item.Properties()));
  public static final Item COBBLESTONE = register("cobblestone", new Item(new Item.Properties()));
  public static final Item STONE = register("stone", new Item(new Item.Properties()));
  public static final Item SAND = register("sand", new Item(new Item.Properties()));
  public static final Item GLASS = register("glass", new Item(new Item.Properties()));
  public static final Item EGG = register("egg", new Item(new Item.Properties()));
  public static final Item ICE = register("ice", new Item(new Item.Properties()));
  public static final Item PACKED_ICE = register("packed_ice", new Item(new Item.Properties()));
  public static final Item SNOW_BLOCK = register("snow_block", new Item(new Item.Properties()));

  private static Item food(int nutrition, float saturation) {
    return new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturation).build()));
  }

  private static Item register(String name, Item item) {
    return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
  }
}
