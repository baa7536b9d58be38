// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import org.jetbrains.annotations.Nullable;

public abstract class Entity {
  private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

  private final EntityType<?> type;
  private int id = ENTITY_COUNTER.incrementAndGet();
  private Level level;
  protected UUID uuid;
  protected final RandomSource random = RandomSource.create();
  private Vec3 position = Vec3.ZERO;
  private Vec3 deltaMovement = Vec3.ZERO;
  private AABB bb;
  private float yRot;
  private float xRot;
  public double xo;
  public double yo;
  public double zo;
  public float yRotO;
  public float xRotO;
  public int tickCount;
  public boolean noPhysics;
  public boolean blocksBuilding;
  public boolean hurtMarked;
  protected boolean onGround;
  private boolean shiftKeyDown;
  @Nullable
  private RemovalReason removalReason;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    this.uuid = new UUID(random.nextLong(), random.nextLong());
    this.bb = makeBoundingBox();
    defineSynchedData();
  }

  protected void defineSynchedData() {
  }

  protected void readAdditionalSaveData(CompoundTag tag) {
  }

  protected void addAdditionalSaveData(CompoundTag tag) {
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public EntityType<?> getType() {
    return type;
  }

  public Level level() {
    return level;
  }

  public void setLevel(Level level) {
    this.level = level;
  }

  @Nullable
  public MinecraftServer getServer() {
    return level.getServer();
  }

  public UUID getUUID() {
    return uuid;
  }

  public void setUUID(UUID uuid) {
    this.uuid = uuid;
  }

  public String getStringUUID() {
    return uuid.toString();
  }

  public RandomSource getRandom() {
    return random;
  }

  public double getX() {
    return position.x;
  }

  public double getY() {
    return position.y;
  }

  public double getZ() {
    return position.z;
  }

  public Vec3 position() {
    return position;
  }

  public BlockPos blockPosition() {
    return BlockPos.containing(position.x, position.y, position.z);
  }

  public BlockPos getOnPos() {
    return BlockPos.containing(position.x, position.y - 0.2, position.z);
  }

  public float getEyeHeight() {
    return type.getDimensions().eyeHeight();
  }

  public double getEyeY() {
    return getY() + getEyeHeight();
  }

  public Vec3 getEyePosition() {
    return new Vec3(getX(), getEyeY(), getZ());
  }

  public void setPos(double x, double y, double z) {
    this.position = new Vec3(x, y, z);
    this.bb = makeBoundingBox();
  }

  public void setPos(Vec3 pos) {
    setPos(pos.x, pos.y, pos.z);
  }

  public void moveTo(double x, double y, double z) {
    moveTo(x, y, z, yRot, xRot);
  }

  public void moveTo(Vec3 pos) {
    moveTo(pos.x, pos.y, pos.z);
  }

  public void moveTo(double x, double y, double z, float yRot, float xRot) {
    setPos(x, y, z);
    setYRot(yRot);
    setXRot(xRot);
    setOldPosAndRot();
  }

  public void absMoveTo(double x, double y, double z, float yRot, float xRot) {
    moveTo(x, y, z, yRot, xRot);
  }

  public void teleportTo(double x, double y, double z) {
    moveTo(x, y, z);
  }

  public void setOldPosAndRot() {
    xo = getX();
    yo = getY();
    zo = getZ();
    yRotO = yRot;
    xRotO = xRot;
  }

  public Vec3 getDeltaMovement() {
    return deltaMovement;
  }

  public void setDeltaMovement(Vec3 motion) {
    this.deltaMovement = motion;
  }

  public void setDeltaMovement(double x, double y, double z) {
    setDeltaMovement(new Vec3(x, y, z));
  }

  public void addDeltaMovement(Vec3 motion) {
    setDeltaMovement(deltaMovement.add(motion));
  }

  public void move(MoverType type, Vec3 amount) {
    setPos(getX() + amount.x, getY() + amount.y, getZ() + amount.z);
  }

  public float getYRot() {
    return yRot;
  }

  public void setYRot(float yRot) {
    this.yRot = yRot;
  }

  public float getXRot() {
    return xRot;
  }

  public void setXRot(float xRot) {
    this.xRot = xRot;
  }

  public float getYHeadRot() {
    return 0.0F;
  }

  public void setYHeadRot(float yHeadRot) {
  }

  public Direction getDirection() {
    return Direction.fromYRot(yRot);
  }

  public Vec3 getLookAngle() {
    return getViewVector(1.0F);
  }

  public Vec3 getViewVector(float partialTick) {
    float pitch = xRot * Mth.DEG_TO_RAD;
    float yaw = -yRot * Mth.DEG_TO_RAD;
    float cosPitch = Mth.cos(pitch);
    return new Vec3(Mth.sin(yaw) * cosPitch, -Mth.sin(pitch), Mth.cos(yaw) * cosPitch);
  }

  public float getBbWidth() {
    return type.getDimensions().width();
  }

  public float getBbHeight() {
    return type.getDimensions().height();
  }

  protected AABB makeBoundingBox() {
    double half = getBbWidth() / 2.0;
    return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + getBbHeight(), getZ() + half);
  }

  public AABB getBoundingBox() {
    return bb;
  }

  public void setBoundingBox(AABB bb) {
    this.bb = bb;
  }

  public double distanceToSqr(double x, double y, double z) {
    double dx = getX() - x;
    double dy = getY() - y;
    double dz = getZ() - z;
    return dx * dx + dy * dy + dz * dz;
  }

  public double distanceToSqr(Vec3 pos) {
    return distanceToSqr(pos.x, pos.y, pos.z);
  }

  public double distanceToSqr(Entity other) {
    return distanceToSqr(other.position());
  }

  public float distanceTo(Entity other) {
    return (float) Math.sqrt(distanceToSqr(other));
  }

  public boolean onGround() {
    return onGround;
  }

  public void setOnGround(boolean onGround) {
    this.onGround = onGround;
  }

  public void tick() {
    baseTick();
  }

  public void baseTick() {
    setOldPosAndRot();
    tickCount++;
  }

  public boolean isInWater() {
    return level.getFluidState(blockPosition()).is(FluidTags.WATER);
  }

  public boolean isInWaterOrRain() {
    return isInWater();
  }

  public boolean isInWall() {
    if (noPhysics) {
      return false;
    }
    return !level.getBlockState(BlockPos.containing(getX(), getEyeY(), getZ())).isAir();
  }

  public boolean isRemoved() {
    return removalReason != null;
  }

  @Nullable
  public RemovalReason getRemovalReason() {
    return removalReason;
  }

  public void setRemoved(RemovalReason reason) {
    if (removalReason == null) {
      removalReason = reason;
    }
  }

  public void remove(RemovalReason reason) {
    setRemoved(reason);
  }

  public void discard() {
    remove(RemovalReason.DISCARDED);
  }

  public void kill() {
    remove(RemovalReason.KILLED);
  }

  public boolean isAlive() {
    return !isRemoved();
  }

  public InteractionResult interact(Player player, InteractionHand hand) {
    return InteractionResult.PASS;
  }

  public boolean hurt(DamageSource source, float amount) {
    return false;
  }

  public DamageSources damageSources() {
    return new DamageSources();
  }

  public boolean isPickable() {
    return false;
  }

  public boolean isPushable() {
    return false;
  }

  public boolean canCollideWith(Entity other) {
    return other.canBeCollidedWith() && !isPassengerOfSameVehicle(other);
  }

  public boolean canBeCollidedWith() {
    return false;
  }

  public boolean isPassengerOfSameVehicle(Entity other) {
    return false;
  }

  public boolean isShiftKeyDown() {
    return shiftKeyDown;
  }

  public void setShiftKeyDown(boolean shiftKeyDown) {
    this.shiftKeyDown = shiftKeyDown;
  }

  public boolean isCrouching() {
    return shiftKeyDown;
  }

  public boolean isSpectator() {
    return false;
  }

  public SoundSource getSoundSource() {
    return SoundSource.NEUTRAL;
  }

  public void playSound(SoundEvent sound, float volume, float pitch) {
    level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
  }

  public void playSound(SoundEvent sound) {
    playSound(sound, 1.0F, 1.0F);
  }

  public Component getName() {
    return type.getDescription();
  }

  public Component getDisplayName() {
    return getName();
  }

  public boolean save(CompoundTag tag) {
    if (isRemoved()) {
      return false;
    }
    tag.putString("id", EntityType.getKey(type).toString());
    saveWithoutId(tag);
    return true;
  }

  public CompoundTag saveWithoutId(CompoundTag tag) {
    tag.put("Pos", doubleList(getX(), getY(), getZ()));
    tag.put("Motion", doubleList(deltaMovement.x, deltaMovement.y, deltaMovement.z));
    ListTag rotation = new ListTag();
    rotation.add(FloatTag.valueOf(yRot));
    rotation.add(FloatTag.valueOf(xRot));
    tag.put("Rotation", rotation);
    tag.putBoolean("OnGround", onGround);
    tag.putUUID("UUID", uuid);
    addAdditionalSaveData(tag);
    return tag;
  }

  public void load(CompoundTag tag) {
    ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE);
    ListTag motion = tag.getList("Motion", Tag.TAG_DOUBLE);
    ListTag rotation = tag.getList("Rotation", Tag.TAG_FLOAT);
    if (motion.size() == 3) {
      setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
    }
    if (pos.size() == 3) {
      setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
    }
    if (rotation.size() == 2) {
      setYRot(rotation.getFloat(0));
      setXRot(rotation.getFloat(1));
    }
    setOldPosAndRot();
    onGround = tag.getBoolean("OnGround");
    if (tag.hasUUID("UUID")) {
      uuid = tag.getUUID("UUID");
    }
    readAdditionalSaveData(tag);
  }

  private static ListTag doubleList(double... values) {
    ListTag list = new ListTag();
    for (double v : values) {
      list.add(DoubleTag.valueOf(v));
    }
    return list;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "[" + id + " at " + getX() + ", " + getY() + ", " + getZ() + "]";
  }

  public enum RemovalReason {
    KILLED(true, false),
    DISCARDED(true, false),
    UNLOADED_TO_CHUNK(false, true),
    UNLOADED_WITH_PLAYER(false, false),
    CHANGED_DIMENSION(false, false);

    private final boolean destroy;
    private final boolean save;

    RemovalReason(boolean destroy, boolean save) {
      this.destroy = destroy;
      this.save = save;
    }
  }
}
