// Stand-in for Minecraft's Animal, with the passive goals animals start with.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.level.Level;

public class Animal extends PathfinderMob {

    /**
     * Gives every animal these four goals; in Minecraft each kind registers its own.
     */
    public Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
        f_21345_.m_25352_(0, new FloatGoal());
        f_21345_.m_25352_(1, new PanicGoal());
        f_21345_.m_25352_(3, new TemptGoal());
        f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal());
    }
}
