// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
    private ShortTag(short value) { super(value); }
    public static ShortTag valueOf(short value) { return new ShortTag(value); }
    @Override
    public byte getId() { return TAG_SHORT; }
    @Override
    public void write(DataOutput out) throws IOException { out.writeShort(value.shortValue()); }
}
