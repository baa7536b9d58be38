package com.ixvavan.kaleidoscope_chinesefood.network;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.IWallTextBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent by the text screen's Done: the new text for the wall text block at pos.
 */
public record TextEditUpdateC2SPayload(BlockPos pos, String text) implements CustomPacketPayload {
    public static final Type<TextEditUpdateC2SPayload> TYPE = new Type<>(KaleidoscopeChineseFood.id("text_edit_update"));

    public static final StreamCodec<RegistryFriendlyByteBuf, TextEditUpdateC2SPayload> STREAM_CODEC = StreamCodec.of((buf, payload) -> {
        buf.writeBlockPos(payload.pos());
        buf.writeUtf(payload.text());
    }, buf -> new TextEditUpdateC2SPayload(buf.readBlockPos(), buf.readUtf()));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    // Runs on the server: the wall text block at pos takes the new text.
    public static void handle(TextEditUpdateC2SPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            if (context.player().level().getBlockEntity(payload.pos()) instanceof IWallTextBlockEntity wallText) {
                wallText.setText(payload.text());
            }
        });
    }
}
