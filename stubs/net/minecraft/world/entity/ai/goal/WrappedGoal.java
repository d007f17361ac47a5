// Stand-in for Minecraft's WrappedGoal.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {

    private final Goal goal;
    boolean running;

    WrappedGoal(Goal goal) { this.goal = goal; }

    public Goal m_26015_() { return goal; }

    void start() {
        running = true;
        goal.m_8056_();
    }

    public void m_8041_() {
        if (running) goal.m_8041_();
        running = false;
    }
}
