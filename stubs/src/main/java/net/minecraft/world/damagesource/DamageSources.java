// Stand-in for Minecraft, written from the mod's calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import org.jetbrains.annotations.Nullable;

public class DamageSources {
    public DamageSource generic() {
        return new DamageSource("generic", null, null);
    }

    public DamageSource inWall() {
        return new DamageSource("inWall", null, null);
    }

    public DamageSource onFire() {
        return new DamageSource("onFire", null, null);
    }

    public DamageSource magic() {
        return new DamageSource("magic", null, null);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource("player", player, player);
    }

    public DamageSource thrown(Entity projectile, @Nullable Entity thrower) {
        return new DamageSource("thrown", projectile, thrower);
    }

    public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource("explosion", direct, causing);
    }
}
