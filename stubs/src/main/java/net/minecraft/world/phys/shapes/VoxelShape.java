// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }
    public boolean isEmpty() { return boxes.isEmpty(); }
    public List<AABB> toAabbs() { return boxes; }

    public AABB bounds() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        AABB b = boxes.get(0);
        for (AABB a : boxes) b = b.minmax(a);
        return b;
    }

    public VoxelShape move(double dx, double dy, double dz) { return new VoxelShape(boxes.stream().map(a -> a.move(dx, dy, dz)).toList()); }
    @Override
    public String toString() { return "VoxelShape" + boxes; }
}
