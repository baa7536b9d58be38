package com.ixvavan.kaleidoscope_chinesefood.entity;

import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The yellow croaker: a fish like the cod, caught with a water bucket.
 */
public class YellowCroakerEntity extends AbstractFish {

    public YellowCroakerEntity(EntityType<? extends YellowCroakerEntity> entityType, Level level) {
        super(entityType, level);
    }

    // A bucket used on the fish gives this stack; emptying it puts the fish back.
    @Override
    public ItemStack getBucketItemStack() {
        return new ItemStack(ModItems.YELLOW_CROAKER_BUCKET.get());
    }

    @Override
    protected SoundEvent getFlopSound() {
        return SoundEvents.COD_FLOP;
    }
}
