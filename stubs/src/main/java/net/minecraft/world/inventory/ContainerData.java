// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);

    void set(int index, int value);

    int getCount();
}
