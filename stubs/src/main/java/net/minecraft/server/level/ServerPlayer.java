// Stand-in for Minecraft.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import org.jetbrains.annotations.Nullable;

public class ServerPlayer extends Player {
  private final ServerStatsCounter stats = new ServerStatsCounter();
  private int containerCounter;
  @Nullable
  public RegistryFriendlyByteBuf lastOpenedMenuData;

  public ServerPlayer(ServerLevel level) {
    this(level, "Player");
  }

  public ServerPlayer(ServerLevel level, String name) {
    super(level, name);
  }

  public ServerLevel serverLevel() {
    return (ServerLevel) level();
  }

  @Override
  @Nullable
  public MinecraftServer getServer() {
    return serverLevel().getServer();
  }

  @Override
  public void awardStat(Stat<?> stat, int amount) {
    stats.increment(this, stat, amount);
  }

  @Override
  public void resetStat(Stat<?> stat) {
    stats.setValue(this, stat, 0);
  }

  private void nextContainerCounter() {
    containerCounter = containerCounter % 100 + 1;
  }

  @Override
  public OptionalInt openMenu(@Nullable MenuProvider provider) {
    if (provider == null) {
      return OptionalInt.empty();
    }
    if (containerMenu != inventoryMenu) {
      closeContainer();
    }
    nextContainerCounter();
    AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
    if (menu == null) {
      return OptionalInt.empty();
    }
    containerMenu = menu;
    menu.broadcastChanges();
    return OptionalInt.of(containerCounter);
  }

  @Override
  public OptionalInt openMenu(@Nullable MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
    RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
    extraDataWriter.accept(buf);
    OptionalInt id = openMenu(provider);
    lastOpenedMenuData = id.isPresent() ? buf : null;
    return id;
  }

  @Override
  public void tick() {
    super.tick();
    containerMenu.broadcastChanges();
  }
}
