/*
 * Keeps the provoke state and tuning values shared by the handlers and SwarmAttackGoal. provoke is
 * the entry point, and callers run canProvoke before it. armForSwarm writes PROVOKED_TAG and
 * ARMED_TAG into persistent data, raises stats once per mob, and installs the attack and targeting
 * goals. stripNonCombatGoals then removes passive goals. On every tick, maintainProvoked repeats
 * the strip whenever such goals show up again, and isProvoked is the flag SwarmAttackGoal checks
 * before acting.
 */
package com.callerix.passiveswarm.util;

import com.callerix.passiveswarm.ai.SwarmAttackGoal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

public final class SwarmHelper {

    public static final String PROVOKED_TAG = "passiveswarm.provoked";

    /**
     * Kept apart from PROVOKED_TAG so that provoking a mob again does not repeat the stat changes.
     */
    public static final String ARMED_TAG = "passiveswarm.armed";

 
    /**
     * Serves as the f_22281_ default and also as the damage that SwarmAttackGoal deals per hit.
     */
    public static final double SWARM_DAMAGE = 1.0;


    public static final double SWARM_ATTACK_SPEED = 1.0;

    public static final double SWARM_SPEED_BOOST = 1.35;

    /**
     * Passed to ProvokeHandler's area query around the victim's bounding box when it rallies mobs
     * of the same type.
     */
    public static final double SWARM_RADIUS = 20.0;

    /**
     * Caps how many extra mobs one hit rallies; the victim itself is not counted.
     */
    public static final int MAX_RALLY = 16;

    private SwarmHelper() {}   

    /**
     * ProvokeHandler calls this for the victim and for each rally candidate. A rejected candidate
     * is skipped and does not count toward MAX_RALLY.
     */
    public static boolean canProvoke(LivingEntity entity) {
        if (!(entity instanceof Animal animal)) return false;
        if (!animal.m_6084_() || animal.m_213877_()) return false;
        if (animal instanceof TamableAnimal ta && ta.m_21824_()) return false;
        return true;
    }

    public static boolean isProvoked(Mob mob) {
        return mob.getPersistentData().m_128471_(PROVOKED_TAG);
    }

    /**
     * Arm a provoked mob for aggressive behaviour against players.
     * Idempotent — safe to call multiple times.
     */
    public static void armForSwarm(Mob mob) {
        // Mobs that are not a PathfinderMob return here before any tag is written.
        if (!(mob instanceof PathfinderMob pathfinder)) return;

        CompoundTag data = mob.getPersistentData();

        // Mark provoked (and armed if not armed yet)
        data.m_128379_(PROVOKED_TAG, true);
        // justArmed is true only on a mob's first call, because ARMED_TAG is written right after,
        // so later calls skip the stat block.
        boolean justArmed = !data.m_128471_(ARMED_TAG);
        if (justArmed) {
            data.m_128379_(ARMED_TAG, true);

            // Only boost stats on first arm
            AttributeInstance damage = mob.m_21051_(Attributes.f_22281_);
            if (damage != null) damage.m_22100_(SWARM_DAMAGE);

            AttributeInstance attackSpeed = mob.m_21051_(Attributes.f_22283_);
            if (attackSpeed != null) attackSpeed.m_22100_(SWARM_ATTACK_SPEED);

            AttributeInstance speed = mob.m_21051_(Attributes.f_22279_);
            // Example: if m_22115_ returns 0.2, the value becomes 0.2 × 1.35 = 0.27. Because of
            // the ARMED_TAG guard, a later call does not compound it to 0.3645.
            if (speed != null) speed.m_22100_(speed.m_22115_() * SWARM_SPEED_BOOST);
        }

        // Goals are not saved: add them when missing
        if (pathfinder.f_21345_.m_148105_().stream().noneMatch(w -> w.m_26015_() instanceof SwarmAttackGoal)) {
            // Add SwarmAttackGoal at highest priority
            pathfinder.f_21345_.m_25352_(0, new SwarmAttackGoal(pathfinder));

            // The target goals go into f_21346_ at priorities 1 and 2, beside the attack goal in
            // f_21345_ at 0. They are added only in this branch, so they are present whenever
            // SwarmAttackGoal is.
            pathfinder.f_21346_.m_25352_(1, new HurtByTargetGoal(pathfinder));
            // The predicate accepts every Player, so the target is not limited to the player who
            // provoked the mob.
            pathfinder.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(
                pathfinder, Player.class, 10, true, false,
                (player) -> true
            ));
        }

        stripNonCombatGoals(pathfinder);
    }

    public static void stripNonCombatGoals(PathfinderMob mob) {
        // Matching goals first get m_8041_, then m_262460_ removes them using the same predicate,
        // so both steps act on the same set.
        mob.f_21345_.m_148105_().stream()
            .filter(w -> shouldRemoveWhenProvoked(w.m_26015_()))
            .forEach(WrappedGoal::m_8041_);

        mob.f_21345_.m_262460_(SwarmHelper::shouldRemoveWhenProvoked);
    }

    public static void maintainProvoked(PathfinderMob mob) {
        if (!isProvoked(mob)) return;

        // Re-check for AI goals that may have regenerated (e.g. after conditions change).
        boolean hasNonCombatGoals = mob.f_21345_.m_148105_().stream()
                .anyMatch(w -> shouldRemoveWhenProvoked(w.m_26015_()));

        // The scan runs on every tick for each provoked mob, but the strip runs only when a
        // passive goal is found.
        if (hasNonCombatGoals) {
            stripNonCombatGoals(mob);
        }
    }

    private static boolean shouldRemoveWhenProvoked(Goal goal) {
        // Never remove the combat goal or float (we need the mob to stay alive)
        if (goal instanceof FloatGoal || goal instanceof SwarmAttackGoal) {
            return false;
        }
        // Only f_21345_ is ever filtered through this method, so the targeting goals in f_21346_
        // stay, as does any goal type not listed here.
        return goal instanceof PanicGoal
                || goal instanceof AvoidEntityGoal
                || goal instanceof RandomStrollGoal
                || goal instanceof WaterAvoidingRandomStrollGoal
                || goal instanceof TemptGoal
                || goal instanceof FollowParentGoal
                || goal instanceof BreedGoal
                || goal instanceof LookAtPlayerGoal;
    }

    /**
     * armForSwarm sets the tags and goals first, then the strip runs and the player is passed to
     * m_6710_ and m_6703_. The current path is stopped before a new one starts toward the player
     * at speed 1.5, the same chase speed SwarmAttackGoal uses.
     */
    public static void provoke(Mob mob, Player player) {
        if (!(mob instanceof PathfinderMob pathfinder)) return;
        armForSwarm(mob);
        stripNonCombatGoals(pathfinder);
        mob.m_6710_(player);
        mob.m_6703_(player);
        pathfinder.m_21573_().m_26573_();
        pathfinder.m_21573_().m_5624_(player, 1.5);
    }
}
