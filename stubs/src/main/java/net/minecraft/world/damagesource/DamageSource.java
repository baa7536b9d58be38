// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import org.jetbrains.annotations.Nullable;

public class DamageSource {
  private final String msgId;
  @Nullable
  private final Entity directEntity;
  @Nullable
  private final Entity causingEntity;

  public DamageSource(String msgId, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
    this.msgId = msgId;
    this.directEntity = directEntity;
    this.causingEntity = causingEntity;
  }

  @Override
  public String toString() {
    return "DamageSource (" + msgId + ")";
  }
}
