// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
  private final Component displayName;
  private final Supplier<ItemStack> iconGenerator;
  private final DisplayItemsGenerator displayItemsGenerator;
  private final List<ResourceKey<CreativeModeTab>> tabsBefore;
  private final List<ItemStack> displayItems = new ArrayList<>();

  CreativeModeTab(Builder builder) {
    this.displayName = builder.displayName;
    this.iconGenerator = builder.iconGenerator;
    this.displayItemsGenerator = builder.displayItemsGenerator;
    this.tabsBefore = builder.tabsBefore;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Component getDisplayName() {
    return displayName;
  }

  public boolean contains(ItemStack stack) {
    return displayItems.stream().anyMatch(s -> ItemStack.isSameItemSameComponents(s, stack));
  }

  public record ItemDisplayParameters(FeatureFlagSet enabledFeatures, boolean hasPermissions, HolderLookup.Provider holders) {
  }

  @FunctionalInterface
  public interface DisplayItemsGenerator {
    void accept(ItemDisplayParameters parameters, Output output);
  }

  public enum TabVisibility {
    PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
  }

  public interface Output {
    void accept(ItemStack stack, TabVisibility visibility);

    default void accept(ItemStack stack) {
      accept(stack, TabVisibility.PARENT_AND_SEARCH_TABS);
    }

    default void accept(ItemLike item) {
      accept(new ItemStack(item));
    }

    default void accept(ItemLike item, TabVisibility visibility) {
      accept(new ItemStack(item), visibility);
    }

    default void acceptAll(Collection<ItemStack> stacks) {
      stacks.forEach(this::accept);
    }
  }

  public static class Builder {
    private Component displayName = Component.empty();
    private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
    private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
    };
    private final List<ResourceKey<CreativeModeTab>> tabsBefore = new ArrayList<>();

    public Builder title(Component title) {
      this.displayName = title;
      return this;
    }

    public Builder icon(Supplier<ItemStack> icon) {
      this.iconGenerator = icon;
      return this;
    }

    public Builder displayItems(DisplayItemsGenerator generator) {
      this.displayItemsGenerator = generator;
      return this;
    }

    public CreativeModeTab build() {
      return new CreativeModeTab(this);
    }
  }
}
