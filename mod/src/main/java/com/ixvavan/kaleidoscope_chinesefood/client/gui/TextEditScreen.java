package com.ixvavan.kaleidoscope_chinesefood.client.gui;

import com.ixvavan.kaleidoscope_chinesefood.block.entity.IWallTextBlockEntity;
import com.ixvavan.kaleidoscope_chinesefood.network.TextEditUpdateC2SPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Edits the text of a couplet or horizontal scroll: typed characters are appended up to the
 * block's limit, Backspace removes the last one. Done (or Enter) sends the text to the server;
 * Escape closes without a change.
 */
public class TextEditScreen extends Screen {
    /**
     * Used when the client does not have the block entity: the limit of a three-block scroll, the
     * widest group. The block shows no more than its own limit anyway.
     */
    private static final int FALLBACK_MAX_CHARS = 12;

    private static final int KEY_ENTER = 257;
    private static final int KEY_KP_ENTER = 335;
    private static final int KEY_BACKSPACE = 259;

    private final BlockPos pos;
    private final int maxChars;
    private String text;

    public TextEditScreen(BlockPos pos, String text, int maxChars) {
        super(Component.translatable("gui.kaleidoscope_chinesefood.text_edit"));
        this.pos = pos;
        this.maxChars = maxChars;
        this.text = text.length() > maxChars ? text.substring(0, maxChars) : text;
    }

    // Called by TextEditOpenS2CPayload's client handler.
    public static void open(BlockPos pos, String text) {
        Minecraft minecraft = Minecraft.getInstance();
        int maxChars = minecraft.level != null && minecraft.level.getBlockEntity(pos) instanceof IWallTextBlockEntity wallText
                ? wallText.getMaxChars() : FALLBACK_MAX_CHARS;
        minecraft.setScreen(new TextEditScreen(pos, text, maxChars));
    }

    @Override
    public boolean charTyped(char c, int modifiers) {
        // Control characters and the formatting sign (§) are not text.
        if (c < ' ' || c == 127 || c == '\u00a7' || this.text.length() >= this.maxChars) {
            return false;
        }
        this.text += c;
        return true;
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (keyCode == KEY_ENTER || keyCode == KEY_KP_ENTER) {
            this.onDone();
            return true;
        }
        if (keyCode == KEY_BACKSPACE && !this.text.isEmpty()) {
            this.text = this.text.substring(0, this.text.length() - 1);
            return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The Done button: 200 x 20 below the text field.
        int left = this.width / 2 - 100;
        int top = this.height / 2 + 20;
        if (button == 0 && mouseX >= left && mouseX < left + 200 && mouseY >= top && mouseY < top + 20) {
            this.onDone();
            return true;
        }
        return false;
    }

    private void onDone() {
        PacketDistributor.sendToServer(new TextEditUpdateC2SPayload(this.pos, this.text));
        this.onClose();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        int centerX = this.width / 2;
        int middleY = this.height / 2;
        guiGraphics.drawCenteredString(this.font, this.title, centerX, middleY - 30, 0xFFFFFF);
        // Text field: a light border around a black box, then the text and its length against the limit.
        guiGraphics.fill(centerX - 101, middleY - 11, centerX + 101, middleY + 11, 0xFFA0A0A0);
        guiGraphics.fill(centerX - 100, middleY - 10, centerX + 100, middleY + 10, 0xFF000000);
        guiGraphics.drawCenteredString(this.font, Component.literal(this.text), centerX, middleY - 4, 0xE0E0E0);
        guiGraphics.drawCenteredString(this.font, Component.literal(this.text.length() + " / " + this.maxChars),
                centerX, middleY + 46, 0xA0A0A0);
        guiGraphics.fill(centerX - 100, middleY + 20, centerX + 100, middleY + 40, 0xFF6F6F6F);
        guiGraphics.drawCenteredString(this.font, Component.translatable("gui.done"), centerX, middleY + 26, 0xFFFFFF);
    }
}
