// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends NumericTag {
    private LongTag(long value) { super(value); }
    public static LongTag valueOf(long value) { return new LongTag(value); }
    @Override
    public byte getId() { return TAG_LONG; }
    @Override
    public void write(DataOutput out) throws IOException { out.writeLong(value.longValue()); }
}
