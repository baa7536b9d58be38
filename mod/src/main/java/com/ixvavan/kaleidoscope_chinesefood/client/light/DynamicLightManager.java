/*
 * Each client tick, this code rebuilds a list of point lights and marks the render sections around
 * any changed light dirty so they are rebuilt. The lights come from Kongming lantern entities,
 * from scarecrows holding a lantern block in the off hand, and from block positions in
 * DynamicLightRequests. TRACKED and BLOCK_TRACKED keep the last position and luminance of each
 * source. Only sources that are new, moved, changed or gone trigger rebuilds. getLightLevel reads
 * SOURCES and gives a block the strongest source's luminance minus its distance, and all state is
 * dropped while no level is loaded.
 */
package com.ixvavan.kaleidoscope_chinesefood.client.light;

import com.ixvavan.kaleidoscope_chinesefood.entity.KongmingLanternEntity;
import com.github.ysbbbbbb.kaleidoscopecookery.entity.ScarecrowEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = "kaleidoscope_chinesefood", value = Dist.CLIENT)
public final class DynamicLightManager {
    /**
     * A light point in world coordinates; entity sources keep their fractional position so
     * distances in getLightLevel are smooth.
     */
    private record LightSource(double x, double y, double z, int luminance) {
    }

    /**
     * The block position and luminance last passed to markDirty for an entity, kept so that same
     * area can be dirtied again when the light moves or disappears.
     */
    private record TrackedSource(BlockPos pos, int luminance) {
    }

    /**
     * Copy-on-write, so iterating in getLightLevel works on a snapshot and never throws while the
     * tick clears and refills the list.
     */
    private static final List<LightSource> SOURCES = new CopyOnWriteArrayList<>();
    /**
     * Keyed by entity UUID; an entry exists only for entities that produced a source on the last
     * tick.
     */
    private static final Map<UUID, TrackedSource> TRACKED = new HashMap<>();
    /**
     * Block lights as they were last seen in DynamicLightRequests, compared against the live map
     * to detect changes and removals.
     */
    private static final Map<BlockPos, Integer> BLOCK_TRACKED = new HashMap<>();

    private DynamicLightManager() {
    }

    @SubscribeEvent
    public static void onClientTickPost(ClientTickEvent.Post event) {
        onClientTick();
    }

    public static void onClientTick() {
        Minecraft mc = Minecraft.getInstance();
        ClientLevel level = mc.level;
        if (level == null) {
            // Clearing happens once after the level goes away; afterwards both maps are empty, so
            // later ticks return at once.
            if (!TRACKED.isEmpty() || !BLOCK_TRACKED.isEmpty()) {
                SOURCES.clear();
                TRACKED.clear();
                BLOCK_TRACKED.clear();
                DynamicLightRequests.BLOCK_LIGHTS.clear();
            }
            return;
        }

        SOURCES.clear();
        Set<UUID> seen = new HashSet<>();

        for (Entity entity : level.entitiesForRendering()) {
            LightSource source = collect(entity);
            if (source == null) {
                continue;
            }

            SOURCES.add(source);
            seen.add(entity.getUUID());
            // containing floors each coordinate, so x=3.7 gives block 3 and x=-0.2 gives block -1.
            BlockPos pos = BlockPos.containing(source.x(), source.y(), source.z());
            TrackedSource prev = TRACKED.get(entity.getUUID());
            if (prev == null) {
                markDirty(mc, pos, source.luminance());
            } else if (!prev.pos().equals(pos) || prev.luminance() != source.luminance()) {
                markDirty(mc, prev.pos(), prev.luminance());
                markDirty(mc, pos, source.luminance());
            }
            TRACKED.put(entity.getUUID(), new TrackedSource(pos, source.luminance()));
        }

        // Entities that gave no source this tick, because they left render range or dropped their
        // lantern, get their last area dirtied once and are forgotten.
        Iterator<Map.Entry<UUID, TrackedSource>> it = TRACKED.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<UUID, TrackedSource> entry = it.next();
            if (!seen.contains(entry.getKey())) {
                markDirty(mc, entry.getValue().pos(), entry.getValue().luminance());
                it.remove();
            }
        }

        // Block lights are appended after the entity lights, so SOURCES ends each tick holding
        // both kinds.
        tickBlockLights(mc);
    }

    private static void tickBlockLights(Minecraft mc) {
        Map<BlockPos, Integer> now = DynamicLightRequests.BLOCK_LIGHTS;

        // 当前帧还亮着的点：加入光源，首次点亮或亮度变化时刷新
        for (Map.Entry<BlockPos, Integer> entry : now.entrySet()) {
            BlockPos pos = entry.getKey();
            int luminance = entry.getValue();
            // put returns the previous luminance, or null the first time this position is seen.
            Integer old = BLOCK_TRACKED.put(pos, luminance);
            if (old == null) {
                markDirty(mc, pos, luminance);
            } else if (old != luminance) {
                // The larger radius covers both the old and the new lit area; for example, old 10
                // and new 14 dirty a radius of 15 blocks.
                markDirty(mc, pos, Math.max(old, luminance));
            }
            // Block lights sit at the centre of their block.
            SOURCES.add(new LightSource(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, luminance));
        }

        // 已不在请求表中的点：立即刷新一次后移除
        Iterator<Map.Entry<BlockPos, Integer>> it = BLOCK_TRACKED.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<BlockPos, Integer> entry = it.next();
            // The request map may be written by other code, so this check uses its current
            // contents rather than a copy.
            if (!now.containsKey(entry.getKey())) {
                markDirty(mc, entry.getKey(), entry.getValue());
                it.remove();
            }
        }
    }

    /**
     * Returns null for any entity that should not glow, which is how onClientTick skips it.
     */
    private static LightSource collect(Entity entity) {
        if (entity instanceof KongmingLanternEntity) {
            // A fixed luminance of 15, placed half a block above the entity's position.
            return new LightSource(entity.getX(), entity.getY() + 0.5D, entity.getZ(), 15);
        }
        if (entity instanceof ScarecrowEntity scarecrow) {
            ItemStack stack = scarecrow.getItemInHand(InteractionHand.OFF_HAND);
            // Only the off-hand is checked, and the block's default state decides the luminance;
            // blocks with emission 0 give no light.
            if (stack.getItem() instanceof BlockItem blockItem
                    && blockItem.getBlock() instanceof LanternBlock lantern) {
                BlockState state = lantern.defaultBlockState();
                int luminance = state.getLightEmission();
                if (luminance > 0) {
                    Vec3 pos = getHeldLanternPos(scarecrow);
                    return new LightSource(pos.x, pos.y, pos.z, luminance);
                }
            }
        }
        return null;
    }

    /**
     * Turns yaw into radians and moves 0.8 blocks along (cos, sin) at 1.35 blocks up; yaw 0 gives
     * an offset of (0.8, 1.35, 0), and yaw 90 gives (0, 1.35, 0.8).
     */
    private static Vec3 getHeldLanternPos(ScarecrowEntity entity) {
        float yRot = entity.getYRot() * Mth.DEG_TO_RAD;
        double leftX = Math.cos(yRot);
        double leftZ = Math.sin(yRot);
        return entity.position().add(leftX * 0.8, 1.35, leftZ * 0.8);
    }

    /**
     * For each source, the light is floor(luminance - distance to the block centre), and the
     * largest value wins. A luminance-15 source 3.2 blocks away gives floor(11.8) = 11, while
     * negative values never beat the starting 0.
     */
    public static int getLightLevel(BlockPos pos) {
        if (SOURCES.isEmpty()) {
            return 0;
        }
        double px = pos.getX() + 0.5;
        double py = pos.getY() + 0.5;
        double pz = pos.getZ() + 0.5;
        int result = 0;
        for (LightSource source : SOURCES) {
            if (source == null) {
                continue;
            }
            double dx = source.x() - px;
            double dy = source.y() - py;
            double dz = source.z() - pz;
            int light = Mth.floor(source.luminance() - Math.sqrt(dx * dx + dy * dy + dz * dz));
            if (light > result) {
                result = light;
                // 15 is the highest value a source can give, so the search stops there.
                if (result >= 15) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Dirties every 16-block section that overlaps a cube of radius luminance+1 around the centre.
     * For centre x=20 and luminance 15, r=16 spans blocks 4..36, which is sections 0..2, so 27
     * sections are dirtied in all.
     */
    private static void markDirty(Minecraft mc, BlockPos center, int luminance) {
        int r = luminance + 1;
        int minX = SectionPos.blockToSectionCoord(center.getX() - r);
        int maxX = SectionPos.blockToSectionCoord(center.getX() + r);
        int minY = SectionPos.blockToSectionCoord(center.getY() - r);
        int maxY = SectionPos.blockToSectionCoord(center.getY() + r);
        int minZ = SectionPos.blockToSectionCoord(center.getZ() - r);
        int maxZ = SectionPos.blockToSectionCoord(center.getZ() + r);
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    mc.levelRenderer.setSectionDirty(x, y, z);
                }
            }
        }
    }
}
