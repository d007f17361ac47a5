package com.callerix.passiveswarm.ai;

import com.callerix.passiveswarm.util.SwarmHelper;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Goal that makes a provoked passive mob behave like a hostile one:
 *   - Walk to target
 *   - Attack every second when in range
 *
 * Added to goalSelector at priority 0 (highest) during provocation.
 */
public class SwarmAttackGoal extends Goal {

    private final PathfinderMob mob;

    /** Ticks remaining before next attack. Counts down to 0. */
    private int attackDelay;

    public SwarmAttackGoal(PathfinderMob mob) {
        this.mob = mob;
        // Claims MOVE, LOOK and JUMP, so other goals using those flags are blocked while this one
        // runs.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return SwarmHelper.isProvoked(mob) && hasValidTarget();
    }

    @Override
    public boolean m_8045_() {
        // Continuing uses the same test as starting, so the goal ends once the mob is no longer
        // provoked or the target is null or fails m_6084_.
        return m_8036_();
    }

    @Override
    public void m_8056_() {
        attackDelay = 0;
        mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8041_() {
        attackDelay = 0;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) return;

        // Always face the target
        mob.m_21563_().m_24960_(target, 30f, 30f);

        // The result grows with the square of the mob's m_20205_ value. For example, 0.9 for the
        // mob and 0.6 for the target gives 0.9*2*0.9*2 + 0.6 = 3.84.
        double reach = mob.m_20205_() * 2f * mob.m_20205_() * 2f + target.m_20205_();
        double dist  = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());

        if (dist > reach) {
            // Chase
            mob.m_21573_().m_5624_(target, 1.5);
            // The cooldown is not counted down while chasing, so it resumes where it was once back
            // in range.
            return;
        }

        // In range — stop to attack
        mob.m_21573_().m_26573_();

        // The delay starts at 0, so the first in-range tick hits at once. After that it is set to
        // 20 and needs 20 more in-range ticks.
        if (--attackDelay <= 0) {
            // Reset cooldown (1 second = 20 ticks)
            attackDelay = 20;

            target.m_6469_(mob.m_269291_().m_269333_(mob), (float) SwarmHelper.SWARM_DAMAGE);
        }
    }

    private boolean hasValidTarget() {
        LivingEntity t = mob.m_5448_();
        return t != null && t.m_6084_();
    }
}
