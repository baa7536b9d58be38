/*
 * Carries one block change on a moving Create contraption from the server to clients and applies
 * it on the receiving side. The codec writes and reads the entity id, local position, block state
 * id and NBT in the same order, so a new field must be added to both lambdas at the same place.
 * handle runs the change on the main thread and looks up the contraption entity by id. It then
 * removes or replaces the block in the contraption's block map and clears the collider data so the
 * new shape takes effect.
 */
package com.ixvavan.kaleidoscope_chinesefood.compat.create;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;
import com.simibubi.create.content.contraptions.Contraption;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ContraptionBlockDataPayload(int entityId, BlockPos localPos, BlockState state, CompoundTag nbt) implements CustomPacketPayload {
    public static final Type<ContraptionBlockDataPayload> TYPE =
            new Type<>(KaleidoscopeChineseFood.id("contraption_block_data"));

    /**
     * The state travels as the numeric id from Block.getId, so both sides must resolve the same id
     * to the same state for Block.stateById to give it back.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ContraptionBlockDataPayload> STREAM_CODEC = StreamCodec.of((buf, payload) -> {
        buf.writeVarInt(payload.entityId());
        buf.writeBlockPos(payload.localPos());
        buf.writeVarInt(Block.getId(payload.state()));
        buf.writeNbt(payload.nbt());
    }, buf -> {
        int entityId = buf.readVarInt();
        BlockPos localPos = buf.readBlockPos();
        BlockState state = Block.stateById(buf.readVarInt());
        CompoundTag nbt = buf.readNbt();
        // A null tag read from the buffer becomes an empty tag, so handle can call isEmpty on nbt
        // without a null check.
        return new ContraptionBlockDataPayload(entityId, localPos, state, nbt == null ? new CompoundTag() : nbt);
    });

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(ContraptionBlockDataPayload payload, IPayloadContext context) {
        // The contraption's maps are changed only inside enqueueWork, which runs the work on the
        // main thread and not on the network thread that decoded the packet.
        context.enqueueWork(() -> {
            Player player = context.player();
            if (player == null) {
                return;
            }

            Entity entity = player.level().getEntity(payload.entityId());
            // The id may point at nothing or at some other kind of entity, for example once the
            // contraption has been removed, and then the packet is dropped.
            if (!(entity instanceof AbstractContraptionEntity contraptionEntity)) {
                return;
            }

            Contraption contraption = contraptionEntity.getContraption();
            // Air means removal, which is what ContraptionBlocks.remove sends, so the interactor
            // entry at that position is dropped as well.
            if (payload.state().isAir()) {
                contraption.getBlocks().remove(payload.localPos());
                contraption.getInteractors().remove(payload.localPos());
            } else {
                // This reverses the null-to-empty conversion done when sending: an empty tag is
                // stored as null, the same as a block that had no NBT.
                CompoundTag tag = payload.nbt().isEmpty() ? null : payload.nbt();
                contraption.getBlocks().put(payload.localPos(), new StructureTemplate.StructureBlockInfo(payload.localPos(), payload.state(), tag));
            }

            // After any change, both Create's colliders and the cached colliders are invalidated,
            // and then the client contraption is reset.
            contraption.invalidateColliders();
            ContraptionBlocks.invalidateCachedColliders(contraption);
            contraption.resetClientContraption();
        });
    }
}
