package com.ixvavan.kaleidoscope_chinesefood.event;

import com.github.ysbbbbbb.kaleidoscopecookery.init.ModEffects;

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
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "kaleidoscope_chinesefood")
public class InstantSmeltingEventHandler {

    /**
     * Remaining smelts per player UUID, capped at 16 × (amplifier + 1): amplifier 0 gives 16,
     * amplifier 1 gives 32. Entries are cleared when the effect is gone or the player logs out.
     */
    private static final Map<UUID, Integer> SMELT_BUDGETS = new HashMap<>();

    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (event.getLevel().m_5776_()) {
            return;
        }
        Player player = event.getEntity();
        MobEffectInstance effect = player.m_21124_(ModEffects.INSTANT_SMELTING.get());
        if (effect == null) {
            SMELT_BUDGETS.remove(player.m_20148_());
            return;
        }
        // Every left click resets the budget to full while the effect is active.
        int budget = 16 * (effect.m_19564_() + 1);
        SMELT_BUDGETS.put(player.m_20148_(), budget);
    }

    // Replaces smeltable drops with their smelting result, consuming one budget use per block
    public static void smeltDrops(List<ItemStack> drops, ServerLevel level, Entity breaker) {
        if (!(breaker instanceof LivingEntity living)) {
            return;
        }
        MobEffectInstance effect = living.m_21124_(ModEffects.INSTANT_SMELTING.get());
        if (effect == null) {
            return;
        }
        if (level.m_5776_()) {
            return;
        }

        UUID uuid = living.m_20148_();
        // A breaker with no recorded left click starts from a full budget.
        int budget = SMELT_BUDGETS.getOrDefault(uuid, 16 * (effect.m_19564_() + 1));
        if (budget <= 0) {
            return;
        }

        boolean smeltedAny = false;
        for (int i = 0; i < drops.size(); i++) {
            ItemStack stack = drops.get(i);
            if (stack.m_41619_()) {
                continue;
            }
            SimpleContainer input = new SimpleContainer(stack);
            // Each stack is matched on its own through a one-slot container.
            Optional<SmeltingRecipe> recipeOpt = level.m_7465_().m_44015_(RecipeType.f_44108_, input, level);
            if (recipeOpt.isEmpty()) {
                continue;
            }
            SmeltingRecipe recipe = recipeOpt.get();
            ItemStack result = recipe.m_5874_(input, level.m_9598_());
            if (result.m_41619_()) {
                continue;
            }
            // The result is scaled by the input count: 3 inputs with a 1-item result give 3.
            int resultCount = result.m_41613_() * stack.m_41613_();
            drops.set(i, result.m_255036_(resultCount));
            smeltedAny = true;
        }

        // Costs one use per call however many stacks changed, and nothing if none changed.
        if (smeltedAny) {
            SMELT_BUDGETS.put(uuid, budget - 1);
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        SMELT_BUDGETS.remove(event.getEntity().m_20148_());
    }
}
