// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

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
  public float yRotO;
  public float xRotO;
  public int tickCount;
  public boolean blocksBuilding;
  protected boolean onGround;
  private boolean shiftKeyDown;
  private boolean removed;

  public Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
    // Raw random longs, without the version 4 bits Minecraft sets on entity UUIDs.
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

  public UUID getUUID() {
    return uuid;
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

  public double getEyeY() {
    return getY() + type.getDimensions().eyeHeight();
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

  public void moveTo(double x, double y, double z, float yRot, float xRot) {
    setPos(x, y, z);
    setYRot(yRot);
    setXRot(xRot);
    setOldRot();
  }

  private void setOldRot() {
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

  /**
   * Adds the offset directly, without the collision, step-up and ground checks of Minecraft's
   * move.
   */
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
    float pitch = xRot * Mth.DEG_TO_RAD;
    float yaw = -yRot * Mth.DEG_TO_RAD;
    float cosPitch = Mth.cos(pitch);
    return new Vec3(Mth.sin(yaw) * cosPitch, -Mth.sin(pitch), Mth.cos(yaw) * cosPitch);
  }

  protected AABB makeBoundingBox() {
    double half = type.getDimensions().width() / 2.0;
    return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.getDimensions().height(), getZ() + half);
  }

  public AABB getBoundingBox() {
    return bb;
  }

  public double distanceToSqr(Vec3 pos) {
    double dx = getX() - pos.x;
    double dy = getY() - pos.y;
    double dz = getZ() - pos.z;
    return dx * dx + dy * dy + dz * dz;
  }

  public boolean onGround() {
    return onGround;
  }

  public void setOnGround(boolean onGround) {
    this.onGround = onGround;
  }

  /**
   * Only advances rotation history and tick count, while Minecraft's tick also handles fluids,
   * fire and portals.
   */
  public void tick() {
    setOldRot();
    tickCount++;
  }

  public boolean isInWater() {
    return level.getFluidState(blockPosition()).is(FluidTags.WATER);
  }

  /**
   * Any non-air block at eye level counts, while Minecraft tests suffocating collision shapes.
   */
  public boolean isInWall() {
    return !level.getBlockState(BlockPos.containing(getX(), getEyeY(), getZ())).isAir();
  }

  public boolean isRemoved() {
    return removed;
  }

  public void remove(RemovalReason reason) {
    removed = true;
  }

  public void discard() {
    remove(RemovalReason.DISCARDED);
  }

  public boolean isAlive() {
    return !isRemoved();
  }

  public InteractionResult interact(Player player, InteractionHand hand) {
    return InteractionResult.PASS;
  }

  public boolean isPickable() {
    return false;
  }

  public boolean isPushable() {
    return false;
  }

  public boolean canCollideWith(Entity other) {
    return false;
  }

  public boolean isShiftKeyDown() {
    return shiftKeyDown;
  }

  public void setShiftKeyDown(boolean shiftKeyDown) {
    this.shiftKeyDown = shiftKeyDown;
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

  public Component getName() {
    return Component.translatable(type.getDescriptionId());
  }

  /**
   * Writes only id, position, motion, rotation and UUID, while Minecraft also saves fall distance,
   * fire, air and more.
   */
  public boolean save(CompoundTag tag) {
    if (isRemoved()) {
      return false;
    }
    tag.putString("id", EntityType.getKey(type).toString());
    tag.put("Pos", doubleList(getX(), getY(), getZ()));
    tag.put("Motion", doubleList(deltaMovement.x, deltaMovement.y, deltaMovement.z));
    ListTag rotation = new ListTag();
    rotation.add(FloatTag.valueOf(yRot));
    rotation.add(FloatTag.valueOf(xRot));
    tag.put("Rotation", rotation);
    tag.putUUID("UUID", uuid);
    addAdditionalSaveData(tag);
    return true;
  }

  /**
   * No checks on the read values, unlike Minecraft, which rejects non-finite positions and zeroes
   * motion above 10.
   */
  public void load(CompoundTag tag) {
    ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE);
    ListTag motion = tag.getList("Motion", Tag.TAG_DOUBLE);
    ListTag rotation = tag.getList("Rotation", Tag.TAG_FLOAT);
    setDeltaMovement(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
    setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
    setYRot(rotation.getFloat(0));
    setXRot(rotation.getFloat(1));
    setOldRot();
    uuid = tag.getUUID("UUID");
    readAdditionalSaveData(tag);
  }

  private static ListTag doubleList(double... values) {
    ListTag list = new ListTag();
    for (double v : values) {
      list.add(DoubleTag.valueOf(v));
    }
    return list;
  }

  public enum RemovalReason {
    KILLED,
    DISCARDED
  }
}
