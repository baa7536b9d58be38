/*
 * Generates block loot tables during data generation. super.generate(output) runs generate(),
 * where each table goes through add; add records the block in knownBlocks. The base class then
 * writes the tables for the blocks getKnownBlocks returns. The output overload then adds one extra
 * table, keyed by id rather than by block, for eggplant seeds dropped from grass. Dish blocks and
 * items are looked up by name at run time. Any id not found is collected in missingBlocks and
 * logged instead of stopping generation.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.loottable;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.misc.CornBlock;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModCookeryBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;
import com.github.ysbbbbbb.kaleidoscopecookery.block.food.FoodBiteBlock;
import com.github.ysbbbbbb.kaleidoscopecookery.loot.AdvanceBlockMatchTool;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.InvertedLootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

import org.slf4j.Logger;

public class BlockLootTables extends BlockLootSubProvider {
    /**
     * Used only to report ids that had no registered block or item.
     */
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Every block passed to add is recorded here. The base generator checks only these blocks for
     * a table, not every registered block.
     */
    public final Set<Block> knownBlocks = new HashSet<>();
    /**
     * Filled by getBlock and dropFoodBite during generate(), and reported only as a warning.
     */
    private final List<ResourceLocation> missingBlocks = new ArrayList<>();
    /**
     * Kept so that the Fortune bonus in the grass table can resolve its enchantment holder.
     */
    private final HolderLookup.RegistryLookup<Enchantment> enchantment;

    public BlockLootTables(HolderLookup.Provider registries) {
        // No item is exempt from the explosion rules, and all feature flags are enabled.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
        // this.registries is the provider stored by the superclass constructor, so this lookup
        // must come after super.
        this.enchantment = this.registries.lookupOrThrow(Registries.ENCHANTMENT);
    }

    /**
     * Called from super.generate(output). Every table here goes through add, so each of these
     * blocks is marked as known.
     */
    @Override
    public void generate() {
        dropSelf(ModBlocks.BOWL_STACK.get());
        dropSelf(ModBlocks.PICKLE_JAR.get());
        // The firecracker block drops the firecracker item instead of itself.
        add(ModBlocks.FIRECRACKER.get(), createSingleItemTable(ModItems.FIRECRACKER.get()));
        dropSelf(ModBlocks.KONGMING_LANTERN.get());
        dropSelf(ModBlocks.FU_CHARACTER.get());
        dropSelf(ModCookeryBlocks.STRIPPED_BAMBOO_BENCH.get());
        dropSelf(ModCookeryBlocks.STRIPPED_BAMBOO_EIGHT_IMMORTALS_TABLE.get());
        // These two blocks need state conditions on their drops, so they get their own builders
        // below.
        dropStrawBed(ModBlocks.STRAW_BED.get());
        dropCornRistra(ModBlocks.CORN_RISTRA.get());

        // 可食用的菜品方块：未吃过时掉落菜品本身，吃过后只掉落容器
        dropFoodBite("four_joy_meatballs", Items.BOWL);
        dropFoodBite("stuffed_eggplant", Items.BOWL);
        dropFoodBite("steamed_rice_rolls", Items.BOWL);
        dropFoodBite("red_rice_roll", Items.BOWL);
        dropFoodBite("yellow_croaker_tofu_soup", Items.BOWL);
        dropFoodBite("sichuan_boiled_fish", Items.BOWL);
        dropFoodBite("sichuan_boiled_pork_slices", Items.BOWL);
        // Only this dish leaves a flower pot instead of a bowl once it has been bitten.
        dropFoodBite("yellow_croaker_soup", Items.FLOWER_POT);

        // Missing names are only logged, so datagen still finishes and those dishes get no table.
        if (!missingBlocks.isEmpty()) {
            // Every id recorded by getBlock and dropFoodBite appears in this one warning.
            LOGGER.warn("Missing blocks for loot tables: {}", missingBlocks);
        }
    }

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        // 先输出 generate() 中登记的方块掉落表
        super.generate(output);

        // Either of the two straw hat items counts.
        ItemPredicate hatPredicate = ItemPredicate.Builder.item()
                .of(com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.STRAW_HAT.get(),
                        com.github.ysbbbbbb.kaleidoscopecookery.init.ModItems.STRAW_HAT_FLOWER.get())
                .build();

        var hatMatches = AdvanceBlockMatchTool.toolMatches(EquipmentSlot.HEAD, hatPredicate);

        // All conditions must hold: a 15% roll, a tool that is not shears, a straw hat in the head
        // slot, and surviving any explosion. Fortune then adds a uniform bonus of 0 to 2 × level,
        // so Fortune III gives 1 to 7 seeds.
        var grassPool = LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1))
                .when(LootItemRandomChanceCondition.randomChance(0.15f))
                .when(InvertedLootItemCondition.invert(MatchTool.toolMatches(
                        ItemPredicate.Builder.item().of(Items.SHEARS))))
                .when(hatMatches)
                .when(ExplosionCondition.survivesExplosion())
                .add(LootItem.lootTableItem(ModItems.EGGPLANT_SEED.get()))
                .apply(ApplyBonusCount.addUniformBonusCount(enchantment.getOrThrow(Enchantments.FORTUNE), 2));

        // The same id is the table key and its random sequence, so the drop roll has its own
        // random sequence.
        var grassDropId = KaleidoscopeChineseFood.id("grass_eggplant_drop");
        var grassEggplantDrop = LootTable.lootTable()
                .withPool(grassPool)
                .setRandomSequence(grassDropId);
        // This table is tied to no block and so is not in knownBlocks. Whatever rolls it has to
        // name grass_eggplant_drop by this id.
        output.accept(ResourceKey.create(Registries.LOOT_TABLE, grassDropId), grassEggplantDrop);
    }

    /**
     * Worked example: a ristra whose SHEARED property is true drops 3 of itself, and one that is
     * not sheared drops 1.
     */
    private void dropCornRistra(Block block) {
        StatePropertiesPredicate.Builder shearedProperty = StatePropertiesPredicate.Builder.properties()
                .hasProperty(CornBlock.SHEARED, true);
        LootItemCondition.Builder canShearLoot = LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                .setProperties(shearedProperty);

        LootPoolSingletonContainer.Builder<?> droppedCorns = LootItem.lootTableItem(block)
                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(1.0F)));
        LootPoolSingletonContainer.Builder<?> shearedCorns = LootItem.lootTableItem(block)
                .apply(SetItemCountFunction.setCount(ConstantValue.exactly(3.0F)));

        // otherwise makes an alternatives entry in which the first child whose condition passes is
        // used. An unsheared ristra fails canShearLoot and falls through to the single item. The
        // explosion condition covers the whole pool, so an exploded ristra drops neither.
        var builder = LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1))
                .when(ExplosionCondition.survivesExplosion())
                .add((shearedCorns.when(canShearLoot)).otherwise(droppedCorns));
        // Goes through the overridden add, so the ristra is recorded in knownBlocks.
        add(block, LootTable.lootTable().withPool(builder));
    }

    private void dropStrawBed(Block block) {
        // Only the head half drops, so breaking a two-part bed yields one bed item.
        StatePropertiesPredicate.Builder isHead = StatePropertiesPredicate.Builder.properties()
                .hasProperty(BedBlock.PART, BedPart.HEAD);
        LootItemCondition.Builder canDropStrawBed = LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                .setProperties(isHead);

        // One roll of the bed item, gated by the head-half condition built above.
        var builder = LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1))
                .when(canDropStrawBed)
                .add(LootItem.lootTableItem(block));
        add(block, LootTable.lootTable().withPool(builder));
    }

    /**
     * A missing block or item is recorded in missingBlocks. A block that is not a FoodBiteBlock is
     * skipped without any record, and no table is made for it.
     */
    private void dropFoodBite(String name, ItemLike fallback) {
        // getBlock has already recorded the missing id, so nothing more is added here.
        Block block = this.getBlock(name);
        if (block == null) {
            return;
        }
        // The dish item uses the same id as its block, so one name serves both lookups.
        ResourceLocation itemId = KaleidoscopeChineseFood.id(name);
        if (!BuiltInRegistries.ITEM.containsKey(itemId)) {
            missingBlocks.add(itemId);
            return;
        }
        Item item = BuiltInRegistries.ITEM.get(itemId);
        // This check runs after the item lookup, so a missing item is recorded even for a block
        // that turns out not to be a FoodBiteBlock.
        if (!(block instanceof FoodBiteBlock foodBiteBlock)) {
            return;
        }
        // The property object comes from the block's own getBites, so the predicate matches that
        // block's bite property exactly.
        StatePropertiesPredicate.Builder haveBite = StatePropertiesPredicate.Builder.properties()
                .hasProperty(foodBiteBlock.getBites(), 0);
        LootItemCondition.Builder canDropFood = LootItemBlockStatePropertyCondition.hasBlockStateProperties(block)
                .setProperties(haveBite);

        // The item and the fallback form one alternatives entry, so exactly one of them drops from
        // each break that survives any explosion.
        var builder = LootPool.lootPool()
                .setRolls(ConstantValue.exactly(1))
                .when(ExplosionCondition.survivesExplosion())
                .add(LootItem.lootTableItem(item).when(canDropFood)
                        .otherwise(LootItem.lootTableItem(fallback)));
        add(block, LootTable.lootTable().withPool(builder));
    }

    private Block getBlock(String path) {
        ResourceLocation blockId = KaleidoscopeChineseFood.id(path);
        // Returns null rather than throwing, so one unregistered dish does not stop the tables for
        // the others.
        if (!BuiltInRegistries.BLOCK.containsKey(blockId)) {
            missingBlocks.add(blockId);
            return null;
        }
        return BuiltInRegistries.BLOCK.get(blockId);
    }

    @Override
    public void add(Block block, LootTable.Builder table) {
        // The block is recorded before the table is added, so getKnownBlocks lists exactly the
        // blocks that have tables.
        this.knownBlocks.add(block);
        super.add(block, table);
    }

    /**
     * super.generate(output) writes a table for each block in this set, that is, each one passed
     * to add.
     */
    @Override
    public Iterable<Block> getKnownBlocks() {
        return this.knownBlocks;
    }
}
