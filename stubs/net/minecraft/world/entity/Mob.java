// Stand-in for Minecraft's Mob, with its PathNavigation (finding no path) and LookControl nested.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {

    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();
    private final LookControl lookControl = new LookControl();
    private LivingEntity target;

    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    public LivingEntity m_5448_() { return target; }

    public void m_6710_(LivingEntity target) { this.target = target; }

    public PathNavigation m_21573_() { return navigation; }

    public LookControl m_21563_() { return lookControl; }

    /**
     * Moves nothing: a heading set on the navigation never changes the mob's position, unlike
     * Minecraft.
     */
    @Override
    public void tick() {
        super.tick();
        f_21346_.tick();
        f_21345_.tick();
    }

    public static class PathNavigation {

        private Entity heading;

        public void m_26573_() { heading = null; }

        public void m_5624_(Entity entity, double speedModifier) { heading = entity; }

        public Entity getHeading() { return heading; }
    }

    public static class LookControl {

        /**
         * Does nothing here, while Minecraft's records where to look.
         */
        public void m_24960_(Entity entity, float maxYawChange, float maxPitchChange) {}
    }
}
