// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
  private final Component displayName;
  /**
   * The icon and item generators are stored but never run in this stub, whereas Minecraft's tab
   * runs them to build its icon and item list.
   */
  private final Supplier<ItemStack> iconGenerator;
  private final DisplayItemsGenerator displayItemsGenerator;

  CreativeModeTab(Builder builder) {
    this.displayName = builder.displayName;
    this.iconGenerator = builder.iconGenerator;
    this.displayItemsGenerator = builder.displayItemsGenerator;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Component getDisplayName() {
    return displayName;
  }

  public record ItemDisplayParameters(FeatureFlagSet enabledFeatures, boolean hasPermissions, HolderLookup.Provider holders) {
  }

  @FunctionalInterface
  public interface DisplayItemsGenerator {
    void accept(ItemDisplayParameters parameters, Output output);
  }

  public interface Output {
    void accept(ItemStack stack);

    default void accept(ItemLike item) {
      accept(new ItemStack(item));
    }
  }

  public static class Builder {
    private Component displayName = Component.empty();
    private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
    private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
    };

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
