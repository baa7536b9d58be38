/*
 * Holds no fields or saved data; it only ties the plate's position to the ENCHANTED_PLATE block
 * entity type.
 */
package com.ixvavan.kaleidoscope_chinesefood.block.entity;

import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// 附魔金苹果果盘的方块实体：不存数据，只让渲染器给果盘加上附魔光效
public class EnchantedPlateBlockEntity extends BlockEntity {

    public EnchantedPlateBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ENCHANTED_PLATE.get(), pos, state);
    }
}
