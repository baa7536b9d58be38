/*
 * Keeps server-side block entities alive for freezer, pickle jar and bowl stack blocks carried by
 * Create contraptions, so they keep ticking while moving. Each contraption, keyed by entity UUID,
 * gets a Data record holding a virtual level, the positions of those blocks and the block entities
 * built for them. tickAll is meant to run once per server tick. Every twentieth call it scans for
 * untracked contraptions; on every call it drops contraptions that are gone and ticks the rest.
 * Each tick rebuilds a block entity when its contraption state changes, runs the block's static
 * tick, and every fourth tick writes its data back into the contraption.
 */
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

public final class ContraptionVirtualBlockEntities {

    /**
     * Number of contraption ticks between writes back into the contraption; with 4, data is saved
     * when tickCount is 0, 4, 8 and so on.
     */
    private static final int SAVE_INTERVAL = 4;
    private static final int DISCOVER_INTERVAL = 20;

    /**
     * Static and shared by all levels, so entries stay until their entity is removed or clear() is
     * called.
     */
    private static final Map<UUID, Data> DATA = new HashMap<>();
    private static int discoverTimer;

    private ContraptionVirtualBlockEntities() {
    }

    /**
     * Must name the same block classes that create() and the tick dispatch in tickContraption
     * handle.
     */
    public static boolean isTickedBlock(BlockState state) {
        return state.getBlock() instanceof FreezerBlock
                || state.getBlock() instanceof PickleJarBlock
                || state.getBlock() instanceof BowlStackBlock;
    }

    /**
     * Building a Data scans the contraption's blocks once, so its list of ticked positions is
     * fixed from then on.
     */
    public static Data getOrCreate(AbstractContraptionEntity entity) {
        return DATA.computeIfAbsent(entity.getUUID(), id -> new Data(entity));
    }

    @Nullable
    public static BlockEntity getOrCreateBlockEntity(
            AbstractContraptionEntity entity,
            BlockPos pos,
            StructureTemplate.StructureBlockInfo info
    ) {
        Data data = getOrCreate(entity);
        BlockEntity existing = data.blockEntities.get(pos);
        // BlockState instances are shared per state, so == detects whether the contraption's block
        // changed; if it did, the block entity is rebuilt and reloaded from the stored tag.
        if (existing != null && existing.getBlockState() == info.state()) {
            return existing;
        }

        if (existing != null) {
            // The old block entity is removed from both the virtual level and the map before a
            // replacement is made.
            data.level.removeBlockEntity(pos);
            data.blockEntities.remove(pos);
        }

        BlockEntity blockEntity = create(info.state(), pos, entity);
        if (blockEntity == null) {
            return null;
        }

        blockEntity.setLevel(data.level);
        blockEntity.setBlockState(info.state());
        if (info.nbt() != null) {
            // A copy of the tag is loaded, so the contraption's stored tag is not handed to the
            // block entity.
            blockEntity.loadWithComponents(info.nbt().copy(), data.level.registryAccess());
        }

        data.blockEntities.put(pos, blockEntity);
        data.level.putBlockEntity(pos, blockEntity);
        return blockEntity;
    }

    @Nullable
    private static BlockEntity create(BlockState state, BlockPos pos, AbstractContraptionEntity entity) {
        // Only the freezer gets a contraption-aware subclass that receives the entity; the other
        // two use their normal block entity classes.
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
        // The timer counts tickAll calls, so discovery runs on calls 20, 40, 60 and so on.
        if (++discoverTimer >= DISCOVER_INTERVAL) {
            discoverTimer = 0;
            discover(server);
        }

        Iterator<Map.Entry<UUID, Data>> iterator = DATA.entrySet().iterator();
        while (iterator.hasNext()) {
            Data data = iterator.next().getValue();
            AbstractContraptionEntity entity = data.entity;
            // Entries whose entity is removed or not in a server level are dropped through the
            // iterator, which avoids modifying the map while looping.
            if (entity.isRemoved() || !(entity.level() instanceof ServerLevel)) {
                iterator.remove();
                continue;
            }

            tickContraption(data);
        }
    }

    private static void discover(MinecraftServer server) {
        for (ServerLevel level : server.getAllLevels()) {
            for (Entity present : level.getAllEntities()) {
                // Contraptions already tracked are skipped, so discovery never rebuilds an
                // existing Data.
                if (!(present instanceof AbstractContraptionEntity entity) || DATA.containsKey(entity.getUUID())) {
                    continue;
                }

                Data data = getOrCreate(entity);
                // Contraptions without any ticked blocks are not kept, which means they are
                // rebuilt and dropped again on every discovery pass.
                if (data.positions.isEmpty()) {
                    DATA.remove(entity.getUUID());
                }
            }
        }
    }

    private static void tickContraption(Data data) {
        AbstractContraptionEntity entity = data.entity;
        for (BlockPos pos : data.positions) {
            StructureTemplate.StructureBlockInfo info = ContraptionBlocks.getInfo(entity, pos);
            // A null info means the block is no longer in the contraption, so its block entity is
            // discarded; the position stays in the list and is checked again next tick.
            if (info == null) {
                data.blockEntities.remove(pos);
                data.level.removeBlockEntity(pos);
                continue;
            }

            BlockEntity blockEntity = getOrCreateBlockEntity(entity, pos, info);
            if (blockEntity == null) {
                continue;
            }

            BlockState state = info.state();
            if (blockEntity instanceof PickleJarBlockEntity jar) {
                PickleJarBlockEntity.tick(data.level, pos, state, jar);
            } else if (blockEntity instanceof FreezerBlockEntity freezer) {
                FreezerBlockEntity.serverTick(data.level, pos, state, freezer);
            } else if (blockEntity instanceof BowlStackBlockEntity bowlStack) {
                BowlStackBlockEntity.tick(data.level, pos, state, bowlStack);
            } else {
                // Other block entity types are neither ticked nor saved.
                continue;
            }

            // Write the virtual block entity's state back into the contraption periodically
            if (data.tickCount % SAVE_INTERVAL == 0) {
                ContraptionBlocks.updateNbt(entity, pos, ContraptionBlocks.save(blockEntity, data.level));
            }
        }

        // Incremented once per contraption tick, after the loop, so every position shares the same
        // save phase.
        data.tickCount++;
    }

    public static void clear() {
        DATA.clear();
        discoverTimer = 0;
    }

    public static final class Data {
        public final AbstractContraptionEntity entity;
        public final ContraptionVirtualLevel level;
        public final List<BlockPos> positions;
        public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
        int tickCount;

        Data(AbstractContraptionEntity entity) {
            this.entity = entity;
            this.level = new ContraptionVirtualLevel(entity);

            List<BlockPos> positions = new ArrayList<>();
            for (StructureTemplate.StructureBlockInfo info : entity.getContraption().getBlocks().values()) {
                if (isTickedBlock(info.state())) {
                    positions.add(info.pos());
                }
            }
            this.positions = positions;
        }
    }
}
