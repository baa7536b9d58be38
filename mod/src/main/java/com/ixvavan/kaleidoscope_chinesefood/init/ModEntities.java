/*
 * Registers three entity types under the mod id and supplies attributes for the one living entity
 * among them. The firecracker and lantern use the MISC category. The yellow croaker is a fish, so
 * the class also has a static handler, hooked up through the EventBusSubscriber annotation, that
 * gives it a stock attribute set.
 */
package com.ixvavan.kaleidoscope_chinesefood.init;

import com.ixvavan.kaleidoscope_chinesefood.KaleidoscopeChineseFood;
import com.ixvavan.kaleidoscope_chinesefood.entity.FirecrackerEntity;
import com.ixvavan.kaleidoscope_chinesefood.entity.KongmingLanternEntity;
import com.ixvavan.kaleidoscope_chinesefood.entity.YellowCroakerEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.AbstractFish;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// 实体注册
@EventBusSubscriber(modid = KaleidoscopeChineseFood.MODID)
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, KaleidoscopeChineseFood.MODID);

    /**
     * The hitbox is a 0.25 cube. Tracking range is counted in chunks, and an update interval of 10
     * ticks sends the entity's position less often than every tick.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FirecrackerEntity>> FIRECRACKER = ENTITIES.register("firecracker",
            () -> EntityType.Builder.<FirecrackerEntity>of(FirecrackerEntity::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F).clientTrackingRange(4).updateInterval(10).build("firecracker"));
    /**
     * The box is 0.6 wide and 0.8 tall, and clients track the entity from up to 10 chunks away.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<KongmingLanternEntity>> KONGMING_LANTERN = ENTITIES.register("kongming_lantern",
            () -> EntityType.Builder.<KongmingLanternEntity>of(KongmingLanternEntity::new, MobCategory.MISC)
                    .sized(0.6F, 0.8F).clientTrackingRange(10).build("kongming_lantern"));
    /**
     * WATER_AMBIENT counts the croaker against the same spawn cap as cod and the other small fish.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<YellowCroakerEntity>> YELLOW_CROAKER = ENTITIES.register("yellow_croaker",
            () -> EntityType.Builder.<YellowCroakerEntity>of(YellowCroakerEntity::new, MobCategory.WATER_AMBIENT)
                    .sized(0.5F, 0.3F).clientTrackingRange(4).build("yellow_croaker"));

    // A living entity type needs its attributes before one can be made.
    @SubscribeEvent
    public static void onEntityAttributes(EntityAttributeCreationEvent event) {
        // The base AbstractFish attribute set is used with nothing added or changed.
        event.put(YELLOW_CROAKER.get(), AbstractFish.createAttributes().build());
    }
}
