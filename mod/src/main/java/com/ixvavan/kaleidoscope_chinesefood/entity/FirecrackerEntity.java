package com.ixvavan.kaleidoscope_chinesefood.entity;

import com.ixvavan.kaleidoscope_chinesefood.init.ModEntities;
import com.ixvavan.kaleidoscope_chinesefood.init.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * A thrown firecracker (drawn as its item). It goes off with a small bang where it lands; the bang
 * hurts and pushes what is close but breaks no blocks.
 */
public class FirecrackerEntity extends ThrowableItemProjectile {

    public FirecrackerEntity(EntityType<? extends FirecrackerEntity> entityType, Level level) {
        super(entityType, level);
    }

    public FirecrackerEntity(Level level, LivingEntity thrower) {
        super(ModEntities.FIRECRACKER.get(), thrower, level);
    }

    @Override
    protected Item getDefaultItem() {
        return ModItems.FIRECRACKER.get();
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (!this.level().isClientSide) {
            this.level().explode(this, this.getX(), this.getY(), this.getZ(), 0.5F, Level.ExplosionInteraction.NONE);
            this.discard();
        }
    }
}
