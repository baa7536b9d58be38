// Stand-in for Minecraft: plain replacement written from the mod's calls, not the real code.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
