// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import org.jetbrains.annotations.Nullable;

public class EntityType<T extends Entity> {
  public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
  public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of(null, MobCategory.MISC).sized(0.6F, 1.8F).eyeHeight(1.62F));

  @Nullable
  private final EntityFactory<T> factory;
  private final EntityDimensions dimensions;

  private EntityType(@Nullable EntityFactory<T> factory, EntityDimensions dimensions) {
    this.factory = factory;
    this.dimensions = dimensions;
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

  public String getDescriptionId() {
    ResourceLocation id = getKey(this);
    return "entity." + id.getNamespace() + "." + id.getPath();
  }

  @FunctionalInterface
  public interface EntityFactory<T extends Entity> {
    T create(EntityType<T> type, Level level);
  }

  public static class Builder<T extends Entity> {
    @Nullable
    private final EntityFactory<T> factory;
    private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F, 1.53F);

    private Builder(@Nullable EntityFactory<T> factory) {
      this.factory = factory;
    }

    /**
     * The category argument is dropped here, unlike Minecraft, whose builder keeps it for the
     * built type.
     */
    public static <T extends Entity> Builder<T> of(@Nullable EntityFactory<T> factory, MobCategory category) {
      return new Builder<>(factory);
    }

    public Builder<T> sized(float width, float height) {
      this.dimensions = new EntityDimensions(width, height, height * 0.85F);
      return this;
    }

    public Builder<T> eyeHeight(float eyeHeight) {
      this.dimensions = new EntityDimensions(dimensions.width(), dimensions.height(), eyeHeight);
      return this;
    }

    /**
     * The range here and the interval below are ignored, unlike Minecraft, which stores both on
     * the built type.
     */
    public Builder<T> clientTrackingRange(int range) {
      return this;
    }

    public Builder<T> updateInterval(int interval) {
      return this;
    }

    public EntityType<T> build(String id) {
      return new EntityType<>(factory, dimensions);
    }
  }
}
