// Stand-in for Kaleidoscope Cookery.
package com.github.ysbbbbbb.kaleidoscopecookery.effect;

import com.github.ysbbbbbb.kaleidoscopecookery.init.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

import java.util.*;

public class InstantSmeltingEffect extends MobEffect {
  public InstantSmeltingEffect() {
    super(MobEffectCategory.BENEFICIAL, 0xFF8C00);
  }

  public static void onGetDrops(List<ItemStack> drops, ServerLevel level, Entity breaker) {
    if (!(breaker instanceof LivingEntity living) || !living.hasEffect(ModEffects.INSTANT_SMELTING)) {
      return;
    }
    for (int i = 0; i < drops.size(); i++) {
      ItemStack stack = drops.get(i);
      SimpleContainer input = new SimpleContainer(stack);
      Optional<SmeltingRecipe> recipe = level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, input, level);
      if (recipe.isPresent()) {
        ItemStack result = recipe.get().assemble(input, level.registryAccess());
        drops.set(i, result.copyWithCount(result.getCount() * stack.getCount()));
      }
    }
  }
}
