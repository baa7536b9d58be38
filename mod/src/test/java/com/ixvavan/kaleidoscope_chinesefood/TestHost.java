package com.ixvavan.kaleidoscope_chinesefood;

import com.github.ysbbbbbb.kaleidoscopecookery.KaleidoscopeCookery;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.PacketDistributor;

/** Loads the mod as the game does and acts for a player in its level (one load per test JVM). */
final class TestHost {
    final ModLoader loader;
    final ServerPlayer player;

    TestHost(Dist dist, String... otherMods) {
        loader = ModLoader.load(dist, Set.of(otherMods), KaleidoscopeCookery.class, KaleidoscopeChineseFood.class);
        player = new ServerPlayer(loader.level);
        player.setPos(0.5, 1, 3.5);
        loader.level.addFreshEntity(player);
        PacketDistributor.clientPlayer = player;
    }

    TestHost(String... otherMods) {
        this(Dist.DEDICATED_SERVER, otherMods);
    }

    /** A right click on the given face of a block with the stack in the main hand, in the game's order. */
    InteractionResult use(BlockPos pos, Direction face, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
        BlockState state = loader.level.getBlockState(pos);
        boolean bypass = player.isShiftKeyDown() && !stack.isEmpty();
        if (!bypass) {
            ItemInteractionResult result = state.useItemOn(stack, loader.level, player, InteractionHand.MAIN_HAND, hit);
            if (result == ItemInteractionResult.SUCCESS || result == ItemInteractionResult.CONSUME) {
                return InteractionResult.CONSUME;
            }
            if (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION) {
                InteractionResult plain = state.useWithoutItem(loader.level, player, hit);
                if (plain == InteractionResult.SUCCESS || plain == InteractionResult.CONSUME) {
                    return plain;
                }
            }
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
    }

    /** A right click as by use, sneaking. */
    InteractionResult sneakUse(BlockPos pos, Direction face, ItemStack stack) {
        player.setShiftKeyDown(true);
        InteractionResult result = use(pos, face, stack);
        player.setShiftKeyDown(false);
        return result;
    }

    /** Places the stack's block against the top of the block below pos. */
    InteractionResult place(BlockPos pos, ItemStack stack) {
        return use(pos.below(), Direction.UP, stack);
    }

    /** Places the stack's block at pos on a stone block set below it. */
    InteractionResult placeOnStone(BlockPos pos, ItemStack stack) {
        loader.level.setBlockAndUpdate(pos.below(), Blocks.STONE.defaultBlockState());
        return place(pos, stack);
    }

    /** Sets a stone block at pos's south and clicks the stack's block onto its north face: it hangs at pos. */
    InteractionResult hang(BlockPos pos, ItemStack stack) {
        BlockPos wall = pos.relative(Direction.SOUTH);
        loader.level.setBlockAndUpdate(wall, Blocks.STONE.defaultBlockState());
        return use(wall, Direction.NORTH, stack);
    }

    /** The entities of the type whose boxes reach into the block at pos. */
    <T extends Entity> List<T> entitiesAt(BlockPos pos, Class<T> type) {
        AABB block = new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
        return loader.level.getEntities(null, block, type::isInstance).stream().map(type::cast).toList();
    }

    /** The last message shown to the player. */
    Component lastMessage() {
        return player.displayedMessages.get(player.displayedMessages.size() - 1).message();
    }

    /** The serializer's recipe read from JSON, under the id kaleidoscope_chinesefood:test. */
    static <T extends Recipe<?>> T recipe(RecipeSerializer<T> serializer, String json) {
        return serializer.fromJson(KaleidoscopeChineseFood.id("test"), JsonParser.parseString(json).getAsJsonObject());
    }

    /** The recipe written by the serializer to a network buffer and read back. */
    static <T extends Recipe<?>> T overNetwork(RecipeSerializer<T> serializer, T recipe) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        serializer.toNetwork(buf, recipe);
        return serializer.fromNetwork(KaleidoscopeChineseFood.id("test"), buf);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            loader.tickServer();
        }
    }
}
