/*
 * Makes the mod's blocks usable while they ride a Create contraption and keeps their virtual block
 * entities running. register() does both jobs: it adds one interaction behaviour per block to
 * Create's registry, then attaches onServerTick to the NeoForge event bus. Each tick, onServerTick
 * hands the server to ContraptionVirtualBlockEntities.tickAll, which holds any shared state. This
 * class keeps no state of its own.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.create;

import com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour.BowlStackMovingInteraction;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour.FreezerMovingInteraction;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour.KongmingLanternMovingInteraction;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour.MooncakeMovingInteraction;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour.PickleJarMovingInteraction;
import com.ixvavan.kaleidoscope_chinesefood.compat.create.behaviour.SaltMovingInteraction;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlocks;
import com.simibubi.create.api.behaviour.interaction.MovingInteractionBehaviour;

import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class CreateCompat {
    /**
     * Lets players use each listed block while it rides a contraption. It also hooks the server
     * tick, so calling this twice would tick the virtual block entities twice.
     */
    public static void register() {
        // The registry is keyed by block, so each freezer colour needs its own entry; each one
        // gets a separate FreezerMovingInteraction instance.
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.FREEZER.get(), new FreezerMovingInteraction());
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.FREEZER_GREEN.get(), new FreezerMovingInteraction());
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.FREEZER_ORANGE.get(), new FreezerMovingInteraction());
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.FREEZER_PINK.get(), new FreezerMovingInteraction());
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.FREEZER_LIGHT_BLUE.get(), new FreezerMovingInteraction());
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.FREEZER_YELLOW.get(), new FreezerMovingInteraction());
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.PICKLE_JAR.get(), new PickleJarMovingInteraction());
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.BOWL_STACK.get(), new BowlStackMovingInteraction());
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.MOONCAKE_BLOCK.get(), new MooncakeMovingInteraction());
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.SALT_BLOCK.get(), new SaltMovingInteraction());
        MovingInteractionBehaviour.REGISTRY.register(ModBlocks.KONGMING_LANTERN.get(), new KongmingLanternMovingInteraction());

        // addListener works out which event to listen for from the method reference's parameter
        // type, ServerTickEvent.Post. Changing that parameter to another tick event would change
        // when tickAll runs.
        NeoForge.EVENT_BUS.addListener(CreateCompat::onServerTick);
    }

    /**
     * Runs once per server tick, after that tick's world updates.
     */
    private static void onServerTick(ServerTickEvent.Post event) {
        ContraptionVirtualBlockEntities.tickAll(event.getServer());
    }
}
