/*
 * Attaches Create moving-contraption behaviour to this mod's blocks. Bite-able dish blocks are
 * looked up by id in the food bite registry and given one shared food-bite interaction. The bamboo
 * steamed egg gets a stackable-food interaction, and the stripped bamboo bench is registered as a
 * contraption seat.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.kaleidoscope_contraption;

import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModCookeryBlocks;
import com.ixvavan.kaleidoscope_chinesefood.init.ModFoodBiteRegistry;
import com.github.ysbbbbbb.kaleidoscopecookery.init.registry.FoodBiteRegistry;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;
import com.sshakusora.kaleidoscope_contraption.api.seat.ContraptionSeatBackends;
import com.sshakusora.kaleidoscope_contraption.api.seat.ContraptionSeatRegistry;
import com.sshakusora.kaleidoscope_contraption.content.behaviour.interaction.FoodBiteBlockMovingInteraction;
import com.sshakusora.kaleidoscope_contraption.content.behaviour.interaction.StackableFoodBlockMovingInteraction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class KaleidoscopeContraptionCompat {
    public static void register() {
        // One instance serves all eight dishes, so any state it keeps is shared between them.
        FoodBiteBlockMovingInteraction biteInteraction = new FoodBiteBlockMovingInteraction();

        // 可分食的菜肴方块
        register(ModFoodBiteRegistry.SICHUAN_BOILED_FISH, biteInteraction);
        register(ModFoodBiteRegistry.SICHUAN_BOILED_PORK_SLICES, biteInteraction);
        register(ModFoodBiteRegistry.YELLOW_CROAKER_SOUP, biteInteraction);
        register(ModFoodBiteRegistry.RED_RICE_ROLL, biteInteraction);
        register(ModFoodBiteRegistry.YELLOW_CROAKER_TOFU_SOUP, biteInteraction);
        register(ModFoodBiteRegistry.STEAMED_RICE_ROLLS, biteInteraction);
        register(ModFoodBiteRegistry.FOUR_JOY_MEATBALLS, biteInteraction);
        register(ModFoodBiteRegistry.STUFFED_EGGPLANT, biteInteraction);

        // 可堆叠的竹蒸蛋
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.BAMBOO_STEAMED_EGG.get(),
                new StackableFoodBlockMovingInteraction());

        // 板凳载具
        Block bench = ModCookeryBlocks.STRIPPED_BAMBOO_BENCH.get();
        // The height function ignores the block state and yields 0.5 for every state.
        ContraptionSeatRegistry.register(bench, ContraptionSeatBackends.COOKERY, state -> 0.5);
        // Standard seat behaviours are added after the seat registration above, for the same bench
        // block.
        ContraptionSeatRegistry.registerStandardBehaviours(bench);
    }

    private static void register(ResourceLocation id, MovingInteractionBehaviour behaviour) {
        // A null id or an id with no block in the food bite registry is skipped silently instead
        // of failing the whole registration.
        if (id == null) return;
        Block block = FoodBiteRegistry.getBlock(id);
        if (block != null) {
            MovingInteractionBehaviour.REGISTRY.register(block, behaviour);
        }
    }
}
