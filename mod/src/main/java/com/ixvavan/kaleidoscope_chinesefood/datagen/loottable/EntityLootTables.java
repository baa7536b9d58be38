/*
 * Builds entity loot tables for data generation. generate defines the tables and passes them to
 * add, which is overridden to record each entity in knownEntities. getKnownEntityTypes streams
 * that set, so it only reports entities that were given a table here.
 */
package com.ixvavan.kaleidoscope_chinesefood.datagen.loottable;

import com.ixvavan.kaleidoscope_chinesefood.init.ModEntities;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class EntityLootTables extends EntityLootSubProvider {

    /**
     * This set stays empty until generate has called add, and a HashSet keeps each entity type
     * only once.
     */
    public final Set<EntityType<?>> knownEntities = new HashSet<>();

    public EntityLootTables() {
        // Passes every registered feature flag to the superclass.
        super(FeatureFlags.REGISTRY.allFlags());
    }

    @Override
    public void generate() {
        // 黄鱼掉落
        this.add(ModEntities.YELLOW_CROAKER.get(), LootTable.lootTable()
                .withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1))
                        .add(LootItem.lootTableItem(ModItems.YELLOW_CROAKER.get())))
                .withPool(LootPool.lootPool().setRolls(ConstantValue.exactly(1))
                        .when(LootItemRandomChanceCondition.randomChance(0.05f))
                        .add(LootItem.lootTableItem(Items.BONE_MEAL))));
    }

    @Override
    protected boolean canHaveLootTable(EntityType<?> entity) {
        // Accepts every entity type, so none is excluded.
        return true;
    }

    @Override
    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return this.knownEntities.stream();
    }

    @Override
    protected void add(EntityType<?> entity, ResourceLocation location, LootTable.Builder builder) {
        super.add(entity, location, builder);
        // Records the entity only after the superclass has stored its table.
        this.knownEntities.add(entity);
    }

}
