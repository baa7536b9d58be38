package com.ixvavan.kaleidoscope_chinesefood.block.entity;

// 墙面文字方块实体（横匾、对联）：文字、发光，以及可显示的段数与字数上限
public interface IWallTextBlockEntity {

    String getText();

    // Called by the text edit payload's server handler.
    void setText(String text);

    boolean isGlowing();

    // A glow ink sac sets it, an ink sac clears it.
    void setGlowing(boolean glowing);

    // Number of blocks the text is drawn across.
    default int getSegmentCount() {
        return 1;
    }

    // Most characters shown; the edit screen limits input to it.
    int getMaxChars();
}
