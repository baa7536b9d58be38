/*
 * Block entity for a horizontal scroll that holds its text, a glow flag and the position of the
 * master block of its group. All three fields are written to and read from NBT, and each setter
 * calls refresh, which passes through to the base class only on the server. A block whose ownerPos
 * is null is a master. The others store the master's position, and countGroupSize finds the group
 * by walking from the master in the facing's counter-clockwise direction. The group size sets the
 * segment count and the character limit, and getTruncatedLine cuts the text to that limit.
 */
package com.ixvavan.kaleidoscope_chinesefood.block.entity;

import com.ixvavan.kaleidoscope_chinesefood.block.HorizontalScrollBlock;
import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;
import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.BaseBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 横匾方块实体，实现墙面文字接口，负责文字存储、多段横匾组排版与同步
public class HorizontalScrollBlockEntity extends BaseBlockEntity implements IWallTextBlockEntity {

    // NBT项键名
    private static final String BANNER_TEXT_KEY = "BannerText";
    /**
     * This key is written only when the block is not the master, so a missing key means master.
     */
    private static final String OWNER_KEY = "OwnerPos";
    private static final String GLOWING_KEY = "IsGlowing";

    /**
     * This is the limit for one segment; groups of 2 and 3 raise it to 8 and 12.
     */
    private static final int DEFAULT_MAX_CHARS = 4;

    // 横匾文字
    private String bannerText = "";

    /**
     * setOwnerPos never stores the block's own position here. That position is turned into null,
     * so null is the only form of master.
     */
    @Nullable
    private BlockPos ownerPos; // 为null代表当前自身是主方块

    // 发光状态
    private boolean isGlowing = false;

    public HorizontalScrollBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.HORIZONTAL_SCROLL.get(), pPos, pBlockState);
    }

    // 保存数据到NBT
    @Override
    protected void saveAdditional(@NotNull CompoundTag pTag, HolderLookup.@NotNull Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);
        pTag.putString(BANNER_TEXT_KEY, this.bannerText);
        if (this.ownerPos != null) {
            pTag.putLong(OWNER_KEY, this.ownerPos.asLong());
        }
        pTag.putBoolean(GLOWING_KEY, this.isGlowing);
    }

    // 从NBT加载数据
    @Override
    protected void loadAdditional(@NotNull CompoundTag pTag, HolderLookup.@NotNull Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        // CompoundTag gives an empty string and false for missing keys, so data without these keys
        // loads as blank, unlit text.
        this.bannerText = pTag.getString(BANNER_TEXT_KEY);

        this.ownerPos = pTag.contains(OWNER_KEY)
                ? BlockPos.of(pTag.getLong(OWNER_KEY))
                : null;
        
        this.isGlowing = pTag.getBoolean(GLOWING_KEY);
    }

    // 仅在服务端刷新
    @Override
    public void refresh() {
        // super.refresh is skipped while the entity has no level and whenever it runs on the
        // client.
        if (this.level != null && !this.level.isClientSide) {
            super.refresh();
        }
    }

    // 设置文字并刷新同步
    @Override
    public void setText(String newText) {
        // The text is stored whole. Cutting it to the group's limit happens only in
        // getTruncatedLine.
        this.bannerText = newText;
        this.refresh();
    }

    // 获取当前文字
    @Override
    public String getText() {
        return this.bannerText;
    }

    // 获取主方块坐标，自身为主方块时返回自身坐标
    public BlockPos getOwnerPos() {
        return ownerPos != null ? ownerPos : getBlockPos();
    }

    // 设置归属的主方块坐标
    public void setOwnerPos(BlockPos owner) {
        // If a caller passes this block's own position, the block becomes a master rather than
        // pointing to itself.
        this.ownerPos = (owner != null && owner.equals(getBlockPos())) ? null : owner;
        this.refresh();
    }

    // 是否发光
    @Override
    public boolean isGlowing() {
        return this.isGlowing;
    }

    @Override
    public void setGlowing(boolean glowing) {
        this.isGlowing = glowing;
        this.refresh();
    }

    // 按指定行号截取文本，用于客户端渲染
    public String getTruncatedLine(int line) {
        if (line != 0) {
            return ""; // 横匾不使用多行
        }
        int maxLen  = getMaxChars();
        // Example: in a group of 2 the limit is 8, so a 10-character text shows only its first 8
        // characters.
        return bannerText.length() <= maxLen ? bannerText : bannerText.substring(0, maxLen);
    }

    // 从主方块起沿逆时针方向统计同组同向横匾方块数量，至少为1
    private int countGroupSize() {
        if (level == null) return 1;
        BlockState state = getBlockState();
        Direction facing = state.getValue(HorizontalScrollBlock.FACING);
        BlockPos master = getOwnerPos();

        int count = 0;
        BlockPos cur = master;
        // The walk checks at most 4 positions and is recomputed on every call. For a north-facing
        // group it moves west from the master. It stops at the first block that is not a scroll,
        // faces another way, has no matching entity, or belongs to a different master.
        for (int i = 0; i < 4; i++) {
            BlockState s = level.getBlockState(cur);
            if (!(s.getBlock() instanceof HorizontalScrollBlock)
                    || s.getValue(HorizontalScrollBlock.FACING) != facing) break;
            if (!(level.getBlockEntity(cur) instanceof HorizontalScrollBlockEntity be)) break;
            if (!be.getOwnerPos().equals(master)) break;
            count++;
            cur = cur.relative(facing.getCounterClockWise());
        }
        // The result is at least 1, even when the master position itself fails the checks.
        return Math.max(1, count);
    }

    // 返回可渲染段数，按组大小限制，最多3段
    @Override
    public int getSegmentCount() {
        // The walk can count up to 4, so the result is capped at HorizontalScrollBlock.MAX_GROUP.
        return Math.min(HorizontalScrollBlock.MAX_GROUP, countGroupSize());
    }

    // 返回最大字符数（根据当前组大小动态）
    @Override
    public int getMaxChars() {
        if (level == null) return DEFAULT_MAX_CHARS;
        // Any group size other than 2 or 3, including 1 and 4, falls back to 4 characters.
        return switch (countGroupSize()) {
            case 2 -> 8;
            case 3 -> 12;
            default -> DEFAULT_MAX_CHARS;
        };
    }
}
