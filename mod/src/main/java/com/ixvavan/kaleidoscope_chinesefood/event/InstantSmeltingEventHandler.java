/*
 * Replaces block drops with their furnace results while the breaker has the instant-smelting
 * effect. On the server, a left-click on a block resets that player's budget to 16 uses per effect
 * level. The drops event copies the dropped stacks into a list, smeltDrops rewrites the smeltable
 * ones in place, and the handler writes them back to the item entities by index. A block that
 * yields any smelted drop costs one use. Budgets live in a static map keyed by UUID and are
 * cleared on logout or when a player clicks without the effect.
 */
package com.ixvavan.kaleidoscope_chinesefood.event;

import com.github.ysbbbbbb.kaleidoscopecookery.init.ModEffects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

@EventBusSubscriber(modid = "kaleidoscope_chinesefood")
public class InstantSmeltingEventHandler {

    /**
     * Keyed by entity UUID. A missing entry means a full budget.
     */
    private static final Map<UUID, Integer> SMELT_BUDGETS = new HashMap<>();

    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (event.getLevel().isClientSide()) {
            return;
        }
        Player player = event.getEntity();
        MobEffectInstance effect = player.getEffect(ModEffects.INSTANT_SMELTING.get());
        if (effect == null) {
            SMELT_BUDGETS.remove(player.getUUID());
            return;
        }
        // An amplifier of 0 gives 16 uses, and an amplifier of 2 gives 48.
        int budget = 16 * (effect.getAmplifier() + 1);
        SMELT_BUDGETS.put(player.getUUID(), budget);
    }

    // NeoForge's block-drops event hands each broken block's drops to smeltDrops
    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        List<ItemStack> drops = new ArrayList<>();
        // Writing back by index works because smeltDrops only replaces entries and never adds or
        // removes them, so the list stays aligned with getDrops.
        event.getDrops().forEach(itemEntity -> drops.add(itemEntity.getItem()));
        smeltDrops(drops, event.getLevel(), event.getBreaker());
        for (int i = 0; i < drops.size(); i++) {
            event.getDrops().get(i).setItem(drops.get(i));
        }
    }

    // Replaces smeltable drops with their smelting result, consuming one budget use per block
    public static void smeltDrops(List<ItemStack> drops, ServerLevel level, Entity breaker) {
        if (!(breaker instanceof LivingEntity living)) {
            return;
        }
        MobEffectInstance effect = living.getEffect(ModEffects.INSTANT_SMELTING.get());
        if (effect == null) {
            return;
        }
        if (level.isClientSide()) {
            return;
        }

        UUID uuid = living.getUUID();
        // Breakers with no entry, such as a non-player or a player who has not left-clicked since
        // logging in, start at the full budget.
        int budget = SMELT_BUDGETS.getOrDefault(uuid, 16 * (effect.getAmplifier() + 1));
        if (budget <= 0) {
            return;
        }

        boolean smeltedAny = false;
        for (int i = 0; i < drops.size(); i++) {
            ItemStack stack = drops.get(i);
            if (stack.isEmpty()) {
                continue;
            }
            // A one-slot container acts as the recipe input for the stack.
            SimpleContainer input = new SimpleContainer(stack);
            Optional<SmeltingRecipe> recipeOpt = level.getRecipeManager().getRecipeFor(RecipeType.SMELTING, input, level);
            if (recipeOpt.isEmpty()) {
                continue;
            }
            SmeltingRecipe recipe = recipeOpt.get();
            ItemStack result = recipe.assemble(input, level.registryAccess());
            if (result.isEmpty()) {
                continue;
            }
            // Scales the result by the input count. Three inputs whose recipe yields one item
            // become three output items.
            int resultCount = result.getCount() * stack.getCount();
            drops.set(i, result.copyWithCount(resultCount));
            smeltedAny = true;
        }

        // Costs one use per block, however many stacks were smelted.
        if (smeltedAny) {
            SMELT_BUDGETS.put(uuid, budget - 1);
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        SMELT_BUDGETS.remove(event.getEntity().getUUID());
    }
}
