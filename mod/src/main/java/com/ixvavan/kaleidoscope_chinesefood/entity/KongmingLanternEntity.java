/*
 * Models a floating lantern that accelerates upward toward its own rise speed, drifts sideways and
 * slows by damping. On the server it counts down a lifetime, clears the block above it, and
 * removes itself in water, when the lifetime ends or high above the build limit. On the client it
 * runs a spin animation of alternating spinning and resting phases, which getVisualYaw
 * interpolates between ticks. Rise speed and spin draw from the UUID-seeded generator in a fixed
 * order, and only lifetime and spawn tick are saved.
 */
package com.ixvavan.kaleidoscope_chinesefood.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class KongmingLanternEntity extends Entity {

    /**
     * Server-side countdown in ticks; it is saved, so a reloaded lantern keeps its remaining time.
     */
    private int lifeTime = 400;
    private int spawnTick = 0;
    /**
     * Block breaking, the water check and isInWall stay off until spawnTick reaches 2.
     */
    private static final int INITIAL_SAFE_TICKS = 1;

    /**
     * -1 marks "not chosen yet". It is not saved, but a reload redraws the same value because the
     * seed comes from the UUID and this is the first draw.
     */
    private double riseSpeed = -1;
    /**
     * Created lazily on first use because getUUID is read at that point.
     */
    private Random sharedRandom;

    /**
     * Spin phase state, which only tickVisualSpin updates.
     */
    private boolean spinInitialized;
    private boolean spinning;
    private int spinPhaseTicks;
    private float spinTargetSpeed;
    private float spinCurrentSpeed;

    /**
     * The current and previous-tick yaw, kept so getVisualYaw can blend between them.
     */
    private float visualYaw;
    private float visualYawO;

    public KongmingLanternEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
        // Block placement treats the lantern's space as occupied.
        this.blocksBuilding = true;
    }

    // Seeded from the UUID so client and server derive the same values
    private Random seededRandom() {
        if (this.sharedRandom == null) {
            UUID uuid = this.getUUID();
            this.sharedRandom = new Random(uuid.getMostSignificantBits() ^ uuid.getLeastSignificantBits());
        }
        return this.sharedRandom;
    }

    @Override
    protected void defineSynchedData() {
    }

    @Override
    public void tick() {
        super.tick();
        this.spawnTick++;

        // Picks a target between 0.10 and 0.17 on the first tick.
        if (this.riseSpeed < 0) {
            this.riseSpeed = 0.10 + this.seededRandom().nextDouble() * 0.07;
        }

        double currentY = this.getDeltaMovement().y;
        if (currentY < this.riseSpeed) {
            this.setDeltaMovement(this.getDeltaMovement().add(0, 0.008, 0));
        }

        // Moves before the drift and damping, so those changes take effect on the next tick's
        // move.
        this.move(MoverType.SELF, this.getDeltaMovement());

        if (this.level().isClientSide) {
            tickVisualSpin();
        }

        // On about 5% of ticks, nudges X and Z by up to ±0.01 each. It uses the entity's own
        // random, so client and server drift differently.
        if (this.random.nextFloat() < 0.05f) {
            this.setDeltaMovement(this.getDeltaMovement().add((random.nextFloat() - 0.5F) * 0.02, 0, (random.nextFloat() - 0.5F) * 0.02));
        }

        // Each tick, horizontal speed loses 5% and vertical speed loses 2%.
        this.setDeltaMovement(this.getDeltaMovement().multiply(0.95, 0.98, 0.95));

        if (!this.level().isClientSide) {
            lifeTime--;
            if (lifeTime <= 0) {
                this.discard();
            }

            if (spawnTick > INITIAL_SAFE_TICKS) {
                // removeBlock replaces the block above with air outright, without the usual break
                // drops.
                BlockPos above = this.blockPosition().above();
                if (!this.level().getBlockState(above).isAir()) {
                    this.level().removeBlock(above, false);
                }
                if (this.level().getBlockState(this.blockPosition()).is(Blocks.WATER)) {
                    this.discard();
                }
            }

            // The lantern is removed once it is more than 20 above getMaxBuildHeight().
            if (this.getY() > this.level().getMaxBuildHeight() + 20) {
                this.discard();
            }
        }
    }

    /**
     * On the first call it picks a random phase. Spinning phases last 60–240 ticks and resting
     * phases 30–180, and each new phase flips the mode and rolls a new target speed.
     */
    private void tickVisualSpin() {
        Random rand = this.seededRandom();
        if (!spinInitialized) {
            spinInitialized = true;
            visualYaw = 0;
            visualYawO = 0;
            spinning = rand.nextBoolean();
            spinPhaseTicks = spinning
                    ? 60 + rand.nextInt(181)
                    : 30 + rand.nextInt(151);
            spinTargetSpeed = spinning ? nextSpinSpeed(rand) : 0;
            spinCurrentSpeed = 0;
        }

        // The pre-decrement counts the current tick toward the phase.
        if (--spinPhaseTicks <= 0) {
            spinning = !spinning;
            spinPhaseTicks = spinning
                    ? 60 + rand.nextInt(181)
                    : 30 + rand.nextInt(151);
            spinTargetSpeed = spinning ? nextSpinSpeed(rand) : 0;
        }

        // Eases 5% of the gap per tick. For a 1.0 target from rest, the speed is 0.05 after one
        // tick and 0.0975 after two.
        spinCurrentSpeed += (spinTargetSpeed - spinCurrentSpeed) * 0.05f;
        visualYawO = visualYaw;
        visualYaw += spinCurrentSpeed;
    }

    private static float nextSpinSpeed(Random rand) {
        // The magnitude is 0.25–1.30 yaw units per tick, with a random sign choosing the
        // direction.
        float magnitude = 0.25f + rand.nextFloat() * 1.05f;
        return rand.nextBoolean() ? magnitude : -magnitude;
    }

    public float getVisualYaw(float partialTicks) {
        // partialTicks 0 gives the previous yaw and 1 gives the current one.
        return visualYawO + (visualYaw - visualYawO) * partialTicks;
    }

    @Override
    public boolean isInWall() {
        // Wall suffocation checks stay off during the first ticks.
        return spawnTick > INITIAL_SAFE_TICKS && super.isInWall();
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        // A missing key keeps the field default, so older saves still load.
        if (tag.contains("LifeTime")) lifeTime = tag.getInt("LifeTime");
        if (tag.contains("SpawnTick")) spawnTick = tag.getInt("SpawnTick");
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putInt("LifeTime", lifeTime);
        tag.putInt("SpawnTick", spawnTick);
    }

    @Override
    public boolean isPickable() {
        return false;
    }

    @Override
    public boolean isPushable() {
        return false;
    }
}
