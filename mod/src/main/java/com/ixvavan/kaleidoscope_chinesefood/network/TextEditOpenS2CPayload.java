package com.ixvavan.kaleidoscope_chinesefood.network;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.client.gui.TextEditScreen;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent to a player who used a couplet or horizontal scroll with an empty hand: opens the text
 * screen for the block at pos, filled with its current text.
 */
public record TextEditOpenS2CPayload(BlockPos pos, String text) implements CustomPacketPayload {
    public static final Type<TextEditOpenS2CPayload> TYPE = new Type<>(KaleidoscopeChineseFood.id("text_edit_open"));

    // Position, then text; the read order mirrors the write order.
    public static final StreamCodec<RegistryFriendlyByteBuf, TextEditOpenS2CPayload> STREAM_CODEC = StreamCodec.of((buf, payload) -> {
        buf.writeBlockPos(payload.pos());
        buf.writeUtf(payload.text());
    }, buf -> new TextEditOpenS2CPayload(buf.readBlockPos(), buf.readUtf()));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    // Runs on the client only; the screen's Done sends TextEditUpdateC2SPayload back.
    public static void handle(TextEditOpenS2CPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> TextEditScreen.open(payload.pos(), payload.text()));
    }
}
