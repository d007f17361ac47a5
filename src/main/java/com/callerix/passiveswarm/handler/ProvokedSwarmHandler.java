package com.callerix.passiveswarm.handler;

import com.callerix.passiveswarm.util.SwarmHelper;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Per-tick enforcement for provoked mobs.
 */
public class ProvokedSwarmHandler {

    @SubscribeEvent
    public void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity().m_9236_().f_46443_) return;
        if (!(event.getEntity() instanceof PathfinderMob mob)) return;
        // Only PathfinderMob instances carrying PROVOKED_TAG reach the goal check on each tick.
        if (!SwarmHelper.isProvoked(mob)) return;

        // Keep non-combat AI goals stripped in case they reappear.
        SwarmHelper.maintainProvoked(mob);
    }

}
