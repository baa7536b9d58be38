package com.ixvavan.kaleidoscope_chinesefood.compat.create;

import com.ixvavan.kaleidoscope_chinesefood.block.BowlStackBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.FreezerBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.PickleJarBlock;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.BowlStackBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.FreezerBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.block.entity.PickleJarBlockEntity;
import com.simibubi.create.content.contraptions.AbstractContraptionEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.Nullable;

/**
 * Server-side block entities for freezers, pickle jars and bowl stacks riding on contraptions,
 * keyed by contraption UUID.
 */
public final class ContraptionVirtualBlockEntities {
    /**
     * Block data is written back every 4th tick of each contraption. New contraptions are searched
     * for every 20 server ticks.
     */
    private static final int SAVE_INTERVAL = 4;
    private static final int DISCOVER_INTERVAL = 20;
    private static final Map<UUID, Data> DATA = new HashMap<>();
    private static int discoverTimer;

    private ContraptionVirtualBlockEntities() {
    }

    public static final class Data {
        public final AbstractContraptionEntity entity;
        public final ContraptionVirtualLevel level;
        /**
         * Captured once when the Data is built, so ticked blocks added to the contraption later
         * are not ticked.
         */
        public final List<BlockPos> positions;
        public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
        int tickCount;

        Data(AbstractContraptionEntity entity) {
            this.entity = entity;
            this.level = new ContraptionVirtualLevel(entity);
            List<BlockPos> list = new ArrayList<>();
            for (StructureTemplate.StructureBlockInfo info : entity.getContraption().getBlocks().values()) {
                if (isTickedBlock(info.state())) {
                    list.add(info.pos());
                }
            }
            this.positions = list;
        }
    }

    public static boolean isTickedBlock(BlockState state) {
        return state.getBlock() instanceof FreezerBlock
                || state.getBlock() instanceof PickleJarBlock
                || state.getBlock() instanceof BowlStackBlock;
    }

    public static Data getOrCreate(AbstractContraptionEntity entity) {
        return DATA.computeIfAbsent(entity.getUUID(), id -> new Data(entity));
    }

    @Nullable
    public static BlockEntity getOrCreateBlockEntity(AbstractContraptionEntity entity, BlockPos localPos, StructureTemplate.StructureBlockInfo info) {
        Data data = getOrCreate(entity);
        BlockEntity existing = data.blockEntities.get(localPos);
        // Block states are shared instances, so == detects a state change; any other state gets a
        // fresh block entity.
        if (existing != null && existing.getBlockState() == info.state()) {
            return existing;
        }
        // The stale entity is removed from both maps before it is replaced.
        if (existing != null) {
            data.level.removeBlockEntity(localPos);
            data.blockEntities.remove(localPos);
        }

        BlockEntity be = create(info.state(), localPos, entity);
        if (be == null) {
            return null;
        }

        be.setLevel(data.level);
        be.setBlockState(info.state());
        if (info.nbt() != null) {
            // The tag is loaded from a copy, so loading cannot alter the tag stored in the
            // contraption.
            be.loadWithComponents(info.nbt().copy(), data.level.registryAccess());
        }
        data.blockEntities.put(localPos, be);
        // Registering it makes getBlockEntity on the virtual level find it.
        data.level.putBlockEntity(localPos, be);
        return be;
    }

    @Nullable
    private static BlockEntity create(BlockState state, BlockPos pos, AbstractContraptionEntity entity) {
        if (state.getBlock() instanceof FreezerBlock) {
            return new ContraptionFreezerBlockEntity(pos, state, entity);
        }
        if (state.getBlock() instanceof PickleJarBlock) {
            return new PickleJarBlockEntity(pos, state);
        }
        if (state.getBlock() instanceof BowlStackBlock) {
            return new BowlStackBlockEntity(pos, state);
        }
        return null;
    }

    public static void tickAll(MinecraftServer server) {
        // The timer starts at 0, so the first search runs on the 20th call.
        if (++discoverTimer >= DISCOVER_INTERVAL) {
            discoverTimer = 0;
            discover(server);
        }

        Iterator<Map.Entry<UUID, Data>> iterator = DATA.entrySet().iterator();
        while (iterator.hasNext()) {
            Data data = iterator.next().getValue();
            AbstractContraptionEntity entity = data.entity;
            // Removing through the iterator avoids a concurrent modification while looping over
            // DATA.
            if (entity.isRemoved() || !(entity.level() instanceof ServerLevel)) {
                iterator.remove();
                continue;
            }
            tickContraption(data);
        }
    }

    private static void discover(MinecraftServer server) {
        for (ServerLevel level : server.getAllLevels()) {
            for (Entity entity : level.getAllEntities()) {
                // Contraptions with no ticked blocks are dropped again at once. They are rebuilt
                // and dropped on every search pass.
                if (entity instanceof AbstractContraptionEntity contraption && !DATA.containsKey(contraption.getUUID())) {
                    Data data = getOrCreate(contraption);
                    if (data.positions.isEmpty()) {
                        DATA.remove(contraption.getUUID());
                    }
                }
            }
        }
    }

    private static void tickContraption(Data data) {
        AbstractContraptionEntity entity = data.entity;
        for (BlockPos pos : data.positions) {
            StructureTemplate.StructureBlockInfo info = ContraptionBlocks.getInfo(entity, pos);
            // The block left the contraption, so its entity is discarded; the position stays in
            // the list.
            if (info == null) {
                data.blockEntities.remove(pos);
                data.level.removeBlockEntity(pos);
                continue;
            }

            BlockEntity be = getOrCreateBlockEntity(entity, pos, info);
            if (be == null) {
                continue;
            }

            BlockState state = info.state();
            if (be instanceof PickleJarBlockEntity jar) {
                PickleJarBlockEntity.tick(data.level, pos, state, jar);
            } else if (be instanceof FreezerBlockEntity freezer) {
                FreezerBlockEntity.serverTick(data.level, pos, state, freezer);
            } else if (be instanceof BowlStackBlockEntity bowlStack) {
                BowlStackBlockEntity.tick(data.level, pos, state, bowlStack);
            } else {
                continue;
            }

            // The data is saved after the tick. tickCount starts at 0, so it saves on ticks 0, 4,
            // 8 and so on, counted per contraption and not per block.
            if (data.tickCount % SAVE_INTERVAL == 0) {
                ContraptionBlocks.updateNbt(entity, pos, ContraptionBlocks.save(be, data.level));
            }
        }
        data.tickCount++;
    }

    public static void clear() {
        DATA.clear();
        discoverTimer = 0;
    }
}
