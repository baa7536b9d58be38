/*
 * Registers every item of the mod in one DeferredRegister. Helpers build plain, food and bowl-dish
 * items, block items point at ModBlocks holders, and the bucket and spawn egg point at the croaker
 * entity type. Static fields and the static block run in textual order, so entries join ITEMS in
 * source order with the loop's block items last, and ModCreativeModeTabs shows them in that order.
 * The firecracker and mooncake mould override item behaviour inline: the firecracker is thrown as
 * a FirecrackerEntity, and the mould survives crafting.
 */
package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.entity.FirecrackerEntity;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// 物品注册
public class ModItems {
    /**
     * Each holder below is created as the class loads, but no Item is built until item
     * registration fires.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, KaleidoscopeChineseFood.MODID);

    // 生食与半成品
    public static final DeferredHolder<Item, Item> RAW_STEAMED_RICE_ROLLS = plain("raw_steamed_rice_rolls");
    public static final DeferredHolder<Item, Item> RAW_MOONCAKE = plain("raw_mooncake");
    public static final DeferredHolder<Item, Item> RAW_BAMBOO_STEAMED_EGG = plain("raw_bamboo_steamed_egg");
    public static final DeferredHolder<Item, Item> DIANHONG_TEA_BAG = plain("dianhong_tea_bag");
    // Salt is crafted out of the bucket, which is handed back.
    public static final DeferredHolder<Item, Item> SALT_BUCKET = ITEMS.register("salt_bucket",
            () -> new Item(new Item.Properties().stacksTo(1).craftRemainder(Items.BUCKET)));

    // 中华美食（碗装，吃完返还碗）
    public static final DeferredHolder<Item, Item> SICHUAN_WONTON = dish("sichuan_wonton", 8, 0.7F);
    /**
     * Dishes go through dish(), where saturation comes out as nutrition times the modifier times
     * two. So wonton noodles at 10 and 0.8 get 16 saturation, and douzhi at 4 and 0.4 gets 3.2.
     */
    public static final DeferredHolder<Item, Item> WONTON_NOODLES = dish("wonton_noodles", 10, 0.8F);
    public static final DeferredHolder<Item, Item> YANGROU_PAOMO = dish("yangrou_paomo", 10, 0.8F);
    public static final DeferredHolder<Item, Item> MAOCAI = dish("maocai", 10, 0.8F);
    public static final DeferredHolder<Item, Item> SEAWEED_EGG_DROP_SOUP = dish("seaweed_egg_drop_soup", 6, 0.6F);
    public static final DeferredHolder<Item, Item> TOMATO_EGG_DROP_SOUP = dish("tomato_egg_drop_soup", 6, 0.6F);
    public static final DeferredHolder<Item, Item> DOUZHI = dish("douzhi", 4, 0.4F);
    public static final DeferredHolder<Item, Item> CENTURY_EGG_CONGEE = dish("century_egg_congee", 8, 0.7F);
    public static final DeferredHolder<Item, Item> PUMPKIN_PORRIDGE = dish("pumpkin_porridge", 6, 0.6F);
    public static final DeferredHolder<Item, Item> TWICE_COOKED_PORK = dish("twice_cooked_pork", 8, 0.8F);
    public static final DeferredHolder<Item, Item> TWICE_COOKED_PORK_RICE = dish("twice_cooked_pork_rice", 12, 0.9F);
    public static final DeferredHolder<Item, Item> STIR_FRIED_YELLOW_BEEF = dish("stir_fried_yellow_beef", 8, 0.8F);
    public static final DeferredHolder<Item, Item> STIR_FRIED_YELLOW_BEEF_RICE = dish("stir_fried_yellow_beef_rice", 12, 0.9F);
    public static final DeferredHolder<Item, Item> BEEF_WITH_SCRAMBLED_EGGS = dish("beef_with_scrambled_eggs", 8, 0.8F);
    public static final DeferredHolder<Item, Item> BEEF_WITH_SCRAMBLED_EGGS_RICE = dish("beef_with_scrambled_eggs_rice", 12, 0.9F);
    public static final DeferredHolder<Item, Item> STIR_FRIED_THREE_FRESH_VEGETABLES = dish("stir_fried_three_fresh_vegetables", 6, 0.6F);
    public static final DeferredHolder<Item, Item> STIR_FRIED_THREE_FRESH_VEGETABLES_RICE = dish("stir_fried_three_fresh_vegetables_rice", 10, 0.8F);
    public static final DeferredHolder<Item, Item> BIG_PLATE_CHICKEN = dish("big_plate_chicken", 10, 0.8F);
    public static final DeferredHolder<Item, Item> BIG_PLATE_CHICKEN_NOODLES = dish("big_plate_chicken_noodles", 12, 0.9F);
    public static final DeferredHolder<Item, Item> TOMATO_EGG_NOODLES = dish("tomato_egg_noodles", 10, 0.8F);
    public static final DeferredHolder<Item, Item> PORK_CHILI_NOODLES = dish("pork_chili_noodles", 10, 0.8F);
    public static final DeferredHolder<Item, Item> YANGZHOU_FRIED_RICE = dish("yangzhou_fried_rice", 10, 0.8F);
    public static final DeferredHolder<Item, Item> LAMB_PILAF = dish("lamb_pilaf", 10, 0.8F);
    public static final DeferredHolder<Item, Item> DRY_POT_POTATOES = dish("dry_pot_potatoes", 8, 0.7F);
    public static final DeferredHolder<Item, Item> DRY_POT_CHICKEN = dish("dry_pot_chicken", 10, 0.8F);
    public static final DeferredHolder<Item, Item> DRY_POT_SPARE_RIBS = dish("dry_pot_spare_ribs", 10, 0.8F);
    public static final DeferredHolder<Item, Item> SAUERKRAUT_BEEF_NOODLES = dish("sauerkraut_beef_noodles", 10, 0.8F);

    // 食材
    public static final DeferredHolder<Item, Item> SALTED_EGG = food("salted_egg", 4, 0.4F);
    /**
     * Items made by food() keep the default stack size and leave nothing behind. The century egg
     * has the same 4 and 0.4 as the salted egg, worth 3.2 saturation.
     */
    public static final DeferredHolder<Item, Item> CENTURY_EGG = food("century_egg", 4, 0.4F);
    public static final DeferredHolder<Item, Item> CHINESE_SAUERKRAUT = food("chinese_sauerkraut", 2, 0.3F);
    public static final DeferredHolder<Item, Item> EGGPLANT = food("eggplant", 3, 0.3F);
    /**
     * Using the seed places EGGPLANT_CROP, but the item keeps its own name rather than the crop
     * block's. The crop's getBaseSeedId points back at this holder.
     */
    public static final DeferredHolder<Item, ItemNameBlockItem> EGGPLANT_SEED = ITEMS.register("eggplant_seed",
            () -> new ItemNameBlockItem(ModBlocks.EGGPLANT_CROP.get(), new Item.Properties()));

    // 鱼类
    public static final DeferredHolder<Item, Item> YELLOW_CROAKER = food("yellow_croaker", 2, 0.1F);
    /**
     * Emptying the bucket places water, releases a yellow croaker and plays the fish bucket sound.
     * YellowCroakerEntity returns this same item when it is scooped up.
     */
    public static final DeferredHolder<Item, MobBucketItem> YELLOW_CROAKER_BUCKET = ITEMS.register("yellow_croaker_bucket",
            () -> new MobBucketItem(ModEntities.YELLOW_CROAKER.get(), Fluids.WATER, SoundEvents.BUCKET_EMPTY_FISH,
                    new Item.Properties().stacksTo(1)));
    /**
     * The two integers are the egg's base and spot colours.
     */
    public static final DeferredHolder<Item, SpawnEggItem> YELLOW_CROAKER_SPAWN_EGG = ITEMS.register("yellow_croaker_spawn_egg",
            () -> new SpawnEggItem(ModEntities.YELLOW_CROAKER.get(), 0xC9A227, 0x8A6E2F, new Item.Properties()));

    // 节日物品
    // The mould is not used up: crafting hands it back.
    public static final DeferredHolder<Item, Item> MOONCAKE_MOLD = ITEMS.register("mooncake_mold", () -> new Item(new Item.Properties().stacksTo(1)) {
        // Returning true is what makes crafting ask this item for a leftover at all.
        @Override
        public boolean hasCraftingRemainingItem(ItemStack stack) {
            return true;
        }

        @Override
        public ItemStack getCraftingRemainingItem(ItemStack stack) {
            // The leftover is a one-item copy of the mould as it was used, so anything stored on
            // the stack comes back with it.
            return stack.copyWithCount(1);
        }
    });
    // Placed, the mooncake stacks up as MooncakeBlock; held in the air it is eaten.
    public static final DeferredHolder<Item, BlockItem> MOONCAKE = ITEMS.register("mooncake",
            () -> new BlockItem(ModBlocks.MOONCAKE_BLOCK.get(), foodProperties(6, 0.6F)));
    // Used on a block it hangs the firecracker block; used in the air it is thrown.
    public static final DeferredHolder<Item, BlockItem> FIRECRACKER = ITEMS.register("firecracker",
            () -> new BlockItem(ModBlocks.FIRECRACKER.get(), new Item.Properties()) {
                @Override
                public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
                    ItemStack stack = player.getItemInHand(hand);
                    // Passing null as the player makes the server send the sound to every nearby
                    // player, the thrower included.
                    level.playSound(null, player.getX(), player.getY(), player.getZ(),
                            SoundEvents.SNOWBALL_THROW, SoundSource.NEUTRAL, 0.5F, 0.8F);
                    if (!level.isClientSide) {
                        // Only the server creates the projectile, and clients learn of it through
                        // entity tracking, so the client side creates nothing here.
                        FirecrackerEntity firecracker = new FirecrackerEntity(level, player);
                        // The entity is drawn with this item, so it gets a one-item copy of the
                        // held stack, not the stack itself, which is shrunk below.
                        firecracker.setItem(stack.copyWithCount(1));
                        // The throw aims along the player's pitch and yaw with no extra roll, at
                        // speed 1.2 and a spread of 1.0.
                        firecracker.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.2F, 1.0F);
                        level.addFreshEntity(firecracker);
                    }
                    // Creative players keep their stack. The shrink runs on both sides so the
                    // client's hand matches the server's.
                    if (!player.getAbilities().instabuild) {
                        stack.shrink(1);
                    }
                    // The client gets SUCCESS, which swings the arm, and the server gets CONSUME.
                    return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
                }
            });

    // 复杂
    public static final DeferredHolder<Item, BlockItem> BAMBOO_STEAMED_EGG = ITEMS.register("bamboo_steamed_egg",
            () -> new BlockItem(ModBlocks.BAMBOO_STEAMED_EGG.get(), foodProperties(6, 0.6F)));
    /**
     * At 8 and 1.2 this gives 19.2 saturation. It is a plain food item, so unlike the candied
     * skewer below it cannot be placed.
     */
    public static final DeferredHolder<Item, Item> GOLDEN_APPLE_SKEWER = food("golden_apple_skewer", 8, 1.2F);
    // Placed on the ground it stands upright, against a wall it lies on its side.
    public static final DeferredHolder<Item, StandingAndWallBlockItem> CANDIED_GOLDEN_APPLE_SKEWER = ITEMS.register("candied_golden_apple_skewer",
            () -> new StandingAndWallBlockItem(ModBlocks.CANDIED_GOLDEN_APPLE_SKEWER_UPRIGHT.get(),
                    ModBlocks.CANDIED_GOLDEN_APPLE_SKEWER_SIDE.get(), foodProperties(10, 1.2F), Direction.DOWN));

    // 方块物品: blocks whose item has the block's own id
    static {
        // Each item here takes the block's path as its id, so every listed block gets an item of
        // the same name. Blocks that need a special item, such as the mooncake, firecracker, crop,
        // skewers, steamed egg and bed, are left out and made elsewhere in this class.
        List<DeferredHolder<Block, ? extends Block>> blocks = List.of(ModBlocks.PICKLE_JAR, ModBlocks.BOWL_STACK,
                ModBlocks.KONGMING_LANTERN, ModBlocks.COUPLET, ModBlocks.HORIZONTAL_SCROLL, ModBlocks.FU_CHARACTER,
                ModBlocks.CORN_RISTRA, ModBlocks.SALT_BLOCK, ModBlocks.FREEZER, ModBlocks.FREEZER_GREEN,
                ModBlocks.FREEZER_ORANGE, ModBlocks.FREEZER_PINK, ModBlocks.FREEZER_LIGHT_BLUE, ModBlocks.FREEZER_YELLOW);
        for (DeferredHolder<Block, ? extends Block> block : blocks) {
            // The for-each variable is a fresh, effectively final local on each pass, so each
            // supplier captures its own holder.
            ITEMS.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
        }
        // The bed uses BedItem with a stack of one, like vanilla beds, instead of the loop's plain
        // BlockItem.
        ITEMS.register("straw_bed", () -> new BedItem(ModBlocks.STRAW_BED.get(), new Item.Properties().stacksTo(1)));
    }

    /**
     * Makes an item with no food component and the default stack size of 64.
     */
    private static DeferredHolder<Item, Item> plain(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    private static DeferredHolder<Item, Item> food(String name, int nutrition, float saturation) {
        return ITEMS.register(name, () -> new Item(foodProperties(nutrition, saturation)));
    }

    /**
     * usingConvertsTo gives the eater an empty bowl once the dish is eaten, and the stack limit is
     * 16.
     */
    private static DeferredHolder<Item, Item> dish(String name, int nutrition, float saturation) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().stacksTo(16).food(new FoodProperties.Builder()
                .nutrition(nutrition).saturationModifier(saturation).usingConvertsTo(Items.BOWL).build())));
    }

    /**
     * Shared by food() and the placeable foods (mooncake, steamed egg and candied skewer), it sets
     * no stack limit and no leftover; for example, 6 and 0.6 give 7.2 saturation.
     */
    private static Item.Properties foodProperties(int nutrition, float saturation) {
        return new Item.Properties().food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturation).build());
    }
}
