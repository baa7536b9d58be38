// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.Nullable;

public class EntityType<T extends Entity> {
  public static final EntityType<ItemEntity> ITEM = register("item",
      Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).clientTrackingRange(6).updateInterval(20));
  public static final EntityType<Player> PLAYER = register("player",
      Builder.<Player>createNothing(MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F).clientTrackingRange(32).updateInterval(2));

  @Nullable
  private final EntityFactory<T> factory;
  private final MobCategory category;
  private final EntityDimensions dimensions;
  private final boolean fireImmune;
  private final int clientTrackingRange;
  private final int updateInterval;
  @Nullable
  private String descriptionId;

  public EntityType(@Nullable EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune,
           int clientTrackingRange, int updateInterval) {
    this.factory = factory;
    this.category = category;
    this.dimensions = dimensions;
    this.fireImmune = fireImmune;
    this.clientTrackingRange = clientTrackingRange;
    this.updateInterval = updateInterval;
  }

  private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
    return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), builder.build(name));
  }

  public static ResourceLocation getKey(EntityType<?> type) {
    return BuiltInRegistries.ENTITY_TYPE.getKey(type);
  }

  @Nullable
  public T create(Level level) {
    return factory == null ? null : factory.create(this, level);
  }

  public EntityDimensions getDimensions() {
    return dimensions;
  }

  public float getWidth() {
    return dimensions.width();
  }

  public float getHeight() {
    return dimensions.height();
  }

  public String getDescriptionId() {
    if (descriptionId == null) {
      ResourceLocation id = getKey(this);
      descriptionId = id == null ? "entity.unregistered" : "entity." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
    return descriptionId;
  }

  public Component getDescription() {
    return Component.translatable(getDescriptionId());
  }

  @Override
  public String toString() {
    return getDescriptionId();
  }

  @FunctionalInterface
  public interface EntityFactory<T extends Entity> {
    @Nullable
    T create(EntityType<T> type, Level level);
  }

  public static class Builder<T extends Entity> {
    @Nullable
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
    private boolean fireImmune;
    private int clientTrackingRange = 5;
    private int updateInterval = 3;

    private Builder(@Nullable EntityFactory<T> factory, MobCategory category) {
      this.factory = factory;
      this.category = category;
    }

    public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
      return new Builder<>(factory, category);
    }

    public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
      return new Builder<>(null, category);
    }

    public Builder<T> sized(float width, float height) {
      this.dimensions = EntityDimensions.scalable(width, height);
      return this;
    }

    public Builder<T> eyeHeight(float eyeHeight) {
      this.dimensions = dimensions.withEyeHeight(eyeHeight);
      return this;
    }

    public Builder<T> clientTrackingRange(int range) {
      this.clientTrackingRange = range;
      return this;
    }

    public Builder<T> updateInterval(int interval) {
      this.updateInterval = interval;
      return this;
    }

    public EntityType<T> build(String id) {
      return new EntityType<>(factory, category, dimensions, fireImmune, clientTrackingRange, updateInterval);
    }
  }
}
