// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import org.jetbrains.annotations.Nullable;

public class DamageSources {
}
