// Stand-in for Minecraft's DamageSource, with DamageSources nested.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Keeps one entity only, with no damage type, unlike Minecraft's.
 */
public record DamageSource(Entity m_7639_) {

    public static class DamageSources {

        public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(mob); }

        public DamageSource playerAttack(Player player) { return new DamageSource(player); }
    }
}
