/*
 * Adds three attributes to every entity type in SWARM_ANIMALS while the game loads. The listener
 * loops over the array once per modification event and gives each type f_22281_ with default
 * SWARM_DAMAGE, f_22282_ with default 0.0 and f_22283_ with default SWARM_ATTACK_SPEED.
 * SwarmHelper.armForSwarm later looks up f_22281_ and f_22283_ on provoked mobs and skips any
 * lookup that returns null, so this registration decides which types can have those values set at
 * runtime.
 */
package com.callerix.passiveswarm.handler;

import com.callerix.passiveswarm.PassiveSwarmMod;
import com.callerix.passiveswarm.util.SwarmHelper;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds ATTACK_DAMAGE, ATTACK_KNOCKBACK and ATTACK_SPEED to every swarm animal type.
 * These are just baseline values — the actual stats are set
 * by SwarmHelper.armForSwarm at runtime.
 */
@Mod.EventBusSubscriber(modid = PassiveSwarmMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class SwarmAttributes {

    private SwarmAttributes() {}

    /**
     * Called from the mod constructor with the mod bus, so the static listener receives the
     * attribute modification event.
     */
    public static void register(IEventBus modBus) {
        modBus.addListener(SwarmAttributes::onAttributeModification);
    }

    @SubscribeEvent
    public static void onAttributeModification(EntityAttributeModificationEvent event) {
        for (EntityType<?> type : SWARM_ANIMALS) {
            // event.add needs a living-entity type, so each wildcard entry is cast here, and every
            // entry in SWARM_ANIMALS must be a living entity type.
            EntityType<? extends LivingEntity> livingType =
                    (EntityType<? extends LivingEntity>) type;

            event.add(livingType, Attributes.f_22281_, SwarmHelper.SWARM_DAMAGE);
            // armForSwarm does not touch f_22282_, so it keeps this 0.0 default.
            event.add(livingType, Attributes.f_22282_, 0.0);

            event.add(livingType, Attributes.f_22283_, SwarmHelper.SWARM_ATTACK_SPEED);
        }
    }

    /**
     * Holds 34 entity types. It is declared below the listener but set up when the class
     * initializes, before register can run.
     */
    private static final EntityType<?>[] SWARM_ANIMALS = {
        EntityType.f_20510_,        EntityType.f_20557_,
        EntityType.f_20520_,        EntityType.f_20555_,
        EntityType.f_20517_,        EntityType.f_147035_,
        EntityType.f_20503_,        EntityType.f_20560_,
        EntityType.f_20457_,        EntityType.f_20466_,
        EntityType.f_20488_,        EntityType.f_20553_,
        EntityType.f_20505_,        EntityType.f_20499_,
        EntityType.f_20452_,        EntityType.f_20550_,
        EntityType.f_20507_,        EntityType.f_20514_,
        EntityType.f_20490_,        EntityType.f_20559_,
        EntityType.f_20480_,        EntityType.f_147034_,
        EntityType.f_20556_,        EntityType.f_20519_,
        EntityType.f_20489_,        EntityType.f_20516_,
        EntityType.f_147039_,       EntityType.f_217012_,
        EntityType.f_217013_,       EntityType.f_243976_,
        EntityType.f_271264_,       EntityType.f_20504_,
        EntityType.f_20508_,        EntityType.f_20549_,
    };
}
