package com.callerix.passiveswarm.handler;

import com.callerix.passiveswarm.util.SwarmHelper;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Detects when a player hurts a passive mob, provokes it and rallies
 * nearby mobs of the same species against the player.
 */
public class ProvokeHandler {

    @SubscribeEvent
    public void onPassiveMobHurt(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().f_46443_) return;

        Entity attacker = event.getSource().m_7639_();
        // Only hits whose source resolves to a player provoke anything.
        if (!(attacker instanceof Player player)) return;

        LivingEntity victim = event.getEntity();
        if (!(victim instanceof Mob mob)) return;
        // Already-provoked mobs still pass this check, so every later hit provokes and rallies
        // again.
        if (!SwarmHelper.canProvoke(mob)) return;

        // Provoke the victim
        SwarmHelper.provoke(mob, player);

        // Rally same-species passives in the area
        rallySameSpecies(mob, player);
    }

    /**
     * Find other living mobs of the same type within SWARM_RADIUS blocks
     * of the victim and provoke up to MAX_RALLY of them.
     */
    private void rallySameSpecies(Mob victim, Player player) {
        AABB area = victim.m_20191_().m_82400_(SwarmHelper.SWARM_RADIUS);

        int rallied = 0;
        // The victim is excluded by the filter, so at most MAX_RALLY others join, plus the victim
        // itself.
        for (Mob candidate : victim.m_9236_().m_6443_(Mob.class, area,
                m -> m != victim && m.m_6084_())) {

            if (candidate.m_6095_() != victim.m_6095_()) continue;
            if (!SwarmHelper.canProvoke(candidate)) continue;

            SwarmHelper.provoke(candidate, player);
            // Already-provoked candidates still use up a slot in the rally limit.
            if (++rallied >= SwarmHelper.MAX_RALLY) break;
        }
    }
}
