package com.ixvavan.kaleidoscope_chinesefood.network;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.IWallTextBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent by the text screen's Done: the new text for the wall text block at pos.
 */
public record TextEditUpdateC2SPayload(BlockPos pos, String text) implements CustomPacketPayload {
    public static final Type<TextEditUpdateC2SPayload> TYPE = new Type<>(KaleidoscopeChineseFood.id("text_edit_update"));

    /**
     * Further than this (8 blocks, squared) from the block, the edit is ignored.
     */
    private static final double MAX_DISTANCE_SQR = 64.0D;

    public static final StreamCodec<RegistryFriendlyByteBuf, TextEditUpdateC2SPayload> STREAM_CODEC = StreamCodec.of((buf, payload) -> {
        buf.writeBlockPos(payload.pos());
        buf.writeUtf(payload.text());
    }, buf -> new TextEditUpdateC2SPayload(buf.readBlockPos(), buf.readUtf()));

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    // Runs on the server. Text past the block's limit is cut, as the screen would have.
    public static void handle(TextEditUpdateC2SPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            Player player = context.player();
            if (player == null || player.distanceToSqr(Vec3.atCenterOf(payload.pos())) > MAX_DISTANCE_SQR) {
                return;
            }
            if (player.level().getBlockEntity(payload.pos()) instanceof IWallTextBlockEntity wallText) {
                String text = payload.text();
                int max = wallText.getMaxChars();
                wallText.setText(text.length() > max ? text.substring(0, max) : text);
            }
        });
    }
}
