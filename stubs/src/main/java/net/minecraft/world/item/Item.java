// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import org.jetbrains.annotations.Nullable;

public class Item implements ItemLike {
  public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
  public static final int DEFAULT_MAX_STACK_SIZE = 64;

  final Map<DataComponentType<?>, Object> components;
  @Nullable
  private final Item craftingRemainingItem;
  private final Rarity rarity;
  private final boolean fireResistant;
  @Nullable
  private String descriptionId;

  public Item(Properties properties) {
    this.components = new HashMap<>(properties.components);
    this.craftingRemainingItem = properties.craftingRemainingItem;
    this.rarity = properties.rarity;
    this.fireResistant = properties.fireResistant;
  }

  public static Item byBlock(Block block) {
    return BY_BLOCK.getOrDefault(block, Items.AIR);
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public <T> T getDefaultComponent(DataComponentType<? extends T> type) {
    return (T) components.get(type);
  }

  @Override
  public Item asItem() {
    return this;
  }

  public ResourceLocation getRegistryName() {
    return BuiltInRegistries.ITEM.getKey(this);
  }

  public ItemStack getDefaultInstance() {
    return new ItemStack(this);
  }

  public int getDefaultMaxStackSize() {
    Integer size = getDefaultComponent(DataComponents.MAX_STACK_SIZE);
    return size == null ? DEFAULT_MAX_STACK_SIZE : size;
  }

  public String getDescriptionId() {
    return getOrCreateItemDescriptionId();
  }

  protected String getOrCreateItemDescriptionId() {
    if (descriptionId == null) {
      ResourceLocation id = getRegistryName();
      descriptionId = id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
    return descriptionId;
  }

  public String getDescriptionId(ItemStack stack) {
    return getDescriptionId();
  }

  public Component getDescription() {
    return Component.translatable(getDescriptionId());
  }

  public Component getName(ItemStack stack) {
    return Component.translatable(getDescriptionId(stack));
  }

  public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
    return InteractionResultHolder.pass(player.getItemInHand(hand));
  }

  public InteractionResult useOn(UseOnContext context) {
    return InteractionResult.PASS;
  }

  public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
    return InteractionResult.PASS;
  }

  public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
  }

  public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
  }

  public boolean isFoil(ItemStack stack) {
    return false;
  }

  public Rarity getRarity(ItemStack stack) {
    return rarity;
  }

  public boolean isFireResistant() {
    return fireResistant;
  }

  @Nullable
  public Item getCraftingRemainingItem() {
    return craftingRemainingItem;
  }

  public boolean hasCraftingRemainingItem() {
    return craftingRemainingItem != null;
  }

  public ItemStack getCraftingRemainingItem(ItemStack stack) {
    return craftingRemainingItem == null ? ItemStack.EMPTY : new ItemStack(craftingRemainingItem);
  }

  public boolean hasCraftingRemainingItem(ItemStack stack) {
    return hasCraftingRemainingItem();
  }

  @Override
  public String toString() {
    ResourceLocation id = getRegistryName();
    return id == null ? getClass().getSimpleName() : id.toString();
  }

  public interface TooltipContext {
    TooltipContext EMPTY = new TooltipContext() {
    };
  }

  public static class Properties {
    final Map<DataComponentType<?>, Object> components = new HashMap<>();
    Item craftingRemainingItem;
    Rarity rarity = Rarity.COMMON;
    boolean fireResistant;

    public <T> Properties component(DataComponentType<T> type, T value) {
      components.put(type, value);
      return this;
    }

    public Properties food(FoodProperties food) {
      return component(DataComponents.FOOD, food);
    }

    public Properties stacksTo(int size) {
      return component(DataComponents.MAX_STACK_SIZE, size);
    }

    public Properties durability(int maxDamage) {
      component(DataComponents.MAX_DAMAGE, maxDamage);
      component(DataComponents.MAX_STACK_SIZE, 1);
      return component(DataComponents.DAMAGE, 0);
    }

    public Properties craftRemainder(Item item) {
      this.craftingRemainingItem = item;
      return this;
    }

    public Properties rarity(Rarity rarity) {
      this.rarity = rarity;
      return this;
    }
  }
}
