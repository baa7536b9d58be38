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

/**
 * Loot table provider that checks only the entity types given a table in this class.
 */
public class EntityLootTables extends EntityLootSubProvider {

    /**
     * Filled by the override below as each table is added. getKnownEntityTypes streams only this
     * set.
     */
    public final Set<EntityType<?>> knownEntities = new HashSet<>();

    public EntityLootTables() {
        super(FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    public void m_246942_() {
        // 黄鱼掉落
        this.m_245309_(ModEntities.YELLOW_CROAKER.get(), LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                        .m_79076_(LootItem.m_79579_(ModItems.YELLOW_CROAKER.get())))
                .m_79161_(LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1))
                        .m_79080_(LootItemRandomChanceCondition.m_81927_(0.05f))
                        .m_79076_(LootItem.m_79579_(Items.f_42499_))));
    }

    @Override
    protected boolean m_245552_(EntityType<?> entity) {
        // Every entity type is accepted here, so the set above alone decides which ones are
        // checked.
        return true;
    }

    @Override
    protected Stream<EntityType<?>> getKnownEntityTypes() {
        return this.knownEntities.stream();
    }

    @Override
    protected void m_247520_(EntityType<?> entity, ResourceLocation location, LootTable.Builder builder) {
        // The super call keeps the table registered, and the add keeps the known set in step with
        // it.
        super.m_247520_(entity, location, builder);
        this.knownEntities.add(entity);
    }

}
