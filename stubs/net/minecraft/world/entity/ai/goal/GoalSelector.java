// Stand-in for Minecraft's GoalSelector, weighing no priorities or flags.
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

public class GoalSelector {

    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(goal)); }

    public Set<WrappedGoal> m_148105_() { return availableGoals; }

    public void m_262460_(Predicate<Goal> filter) { availableGoals.removeIf(w -> filter.test(w.m_26015_())); }

    public void tick() {
        for (WrappedGoal wrapped : availableGoals) {
            if (wrapped.running && !wrapped.m_26015_().m_8045_()) wrapped.m_8041_();
            else if (!wrapped.running && wrapped.m_26015_().m_8036_()) wrapped.start();
        }
        availableGoals.stream().filter(w -> w.running).forEach(w -> w.m_26015_().m_8037_());
    }
}
