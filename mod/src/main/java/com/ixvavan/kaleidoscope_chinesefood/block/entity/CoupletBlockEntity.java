/*
 * Holds the text and glow flag of one couplet block and saves each under its own tag key. It cuts
 * text to the length limit when set, and each setter calls refresh.
 */
package com.ixvavan.kaleidoscope_chinesefood.block.entity;

import com.ixvavan.kaleidoscope_chinesefood.init.ModBlockEntities;
import com.github.ysbbbbbb.kaleidoscopecookery.blockentity.BaseBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

// 对联方块实体：每块对联保存自己的竖排文字与发光状态
public class CoupletBlockEntity extends BaseBlockEntity implements IWallTextBlockEntity {
    private static final String TEXT_KEY = "CoupletText";
    private static final String GLOWING_KEY = "IsGlowing";

    // Same per-block limit as a single horizontal scroll.
    private static final int MAX_CHARS = 4;

    /**
     * A new couplet starts with no text and no glow.
     */
    private String text = "";
    private boolean glowing = false;

    public CoupletBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COUPLET.get(), pos, state);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putString(TEXT_KEY, this.text);
        tag.putBoolean(GLOWING_KEY, this.glowing);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        this.text = tag.getString(TEXT_KEY);
        this.glowing = tag.getBoolean(GLOWING_KEY);
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public void setText(String text) {
        // Longer text is cut to the limit, so the stored text is what is drawn.
        this.text = text.length() > MAX_CHARS ? text.substring(0, MAX_CHARS) : text;
        this.refresh();
    }

    @Override
    public boolean isGlowing() {
        return this.glowing;
    }

    @Override
    public void setGlowing(boolean glowing) {
        this.glowing = glowing;
        this.refresh();
    }

    @Override
    public int getMaxChars() {
        // Lets code that only knows IWallTextBlockEntity learn this block's limit.
        return MAX_CHARS;
    }
}
