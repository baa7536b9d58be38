// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.material.*;

/**
 * Entity types have no default key here, so an unknown id gives null where Minecraft's registry
 * gives the pig; byKey creates and registers an empty registry for an unknown key.
 */
public final class BuiltInRegistries {
  public static final MappedRegistry<Registry<?>> REGISTRY =
      new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")), null);
  public static final Registry<Block> BLOCK = create(Registries.BLOCK, "air");
  public static final Registry<Item> ITEM = create(Registries.ITEM, "air");
  public static final Registry<Fluid> FLUID = create(Registries.FLUID, "empty");
  public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = create(Registries.BLOCK_ENTITY_TYPE, null);
  public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE, null);
  public static final Registry<MenuType<?>> MENU = create(Registries.MENU, null);
  public static final Registry<SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT, null);
  public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = create(Registries.RECIPE_SERIALIZER, null);
  public static final Registry<RecipeType<?>> RECIPE_TYPE = create(Registries.RECIPE_TYPE, null);
  public static final Registry<MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT, null);
  public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = create(Registries.DATA_COMPONENT_TYPE, null);

  private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key, String defaultId) {
    MappedRegistry<T> registry = new MappedRegistry<>(key, defaultId == null ? null : ResourceLocation.withDefaultNamespace(defaultId));
    REGISTRY.register(key.location(), registry);
    return registry;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static synchronized Registry<?> byKey(ResourceKey<? extends Registry<?>> key) {
    Registry<?> registry = REGISTRY.get(key.location());
    return registry != null ? registry : create((ResourceKey) key, null);
  }
}
