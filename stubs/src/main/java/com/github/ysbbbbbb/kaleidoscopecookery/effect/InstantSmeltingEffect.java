// Stand-in for Kaleidoscope Cookery: plain replacement written from the mod's calls, not the real code.
package com.github.ysbbbbbb.kaleidoscopecookery.effect;

import com.github.ysbbbbbb.kaleidoscopecookery.init.ModEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;

import java.util.List;
import java.util.Optional;

/** While it lasts, blocks the entity breaks drop their smelted results. */
public class InstantSmeltingEffect extends MobEffect {
    public InstantSmeltingEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFF8C00);
    }

    /** The cookery's own drop handler: every smeltable drop is replaced by its result. */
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
