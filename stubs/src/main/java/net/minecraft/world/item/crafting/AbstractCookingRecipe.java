// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class AbstractCookingRecipe implements Recipe<SimpleContainer> {
  protected final RecipeType<?> type;
  protected final ResourceLocation id;
  protected final CookingBookCategory category;
  protected final String group;
  protected final Ingredient ingredient;
  protected final ItemStack result;
  protected final float experience;
  protected final int cookingTime;

  public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, String group, CookingBookCategory category,
                 Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
    this.type = type;
    this.id = id;
    this.group = group;
    this.category = category;
    this.ingredient = ingredient;
    this.result = result;
    this.experience = experience;
    this.cookingTime = cookingTime;
  }

  @Override
  public boolean matches(SimpleContainer input, Level level) {
    return ingredient.test(input.getItem(0));
  }

  @Override
  public ItemStack assemble(SimpleContainer input, RegistryAccess registryAccess) {
    return result.copy();
  }

  @Override
  public boolean canCraftInDimensions(int width, int height) {
    return true;
  }

  @Override
  public NonNullList<Ingredient> getIngredients() {
    NonNullList<Ingredient> list = NonNullList.create();
    list.add(ingredient);
    return list;
  }

  @Override
  public ItemStack getResultItem(RegistryAccess registryAccess) {
    return result;
  }

  @Override
  public String getGroup() {
    return group;
  }

  @Override
  public ResourceLocation getId() {
    return id;
  }

  @Override
  public RecipeType<?> getType() {
    return type;
  }

  public CookingBookCategory category() {
    return category;
  }
}
