// Stand-in for Minecraft.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.network.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import org.jetbrains.annotations.Nullable;

public class ServerPlayer extends Player {
  private final StatsCounter stats = new StatsCounter();
  private int containerCounter;
  @Nullable
  public RegistryFriendlyByteBuf lastOpenedMenuData;

  public ServerPlayer(ServerLevel level) {
    super(level);
  }

  public ServerLevel serverLevel() {
    return (ServerLevel) level();
  }

  public StatsCounter getStats() {
    return stats;
  }

  @Override
  public void awardStat(Stat<?> stat, int amount) {
    stats.increment(this, stat, amount);
  }

  @Override
  public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
    if (provider == null) {
      return OptionalInt.empty();
    }
    closeContainer();
    containerCounter = containerCounter % 100 + 1;
    AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
    if (menu == null) {
      return OptionalInt.empty();
    }
    containerMenu = menu;
    // Keeps the extra data in lastOpenedMenuData, while Minecraft sends it to the client with the
    // open-menu packet.
    lastOpenedMenuData = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
    extraDataWriter.accept(lastOpenedMenuData);
    return OptionalInt.of(containerCounter);
  }
}
