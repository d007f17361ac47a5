// Stand-in for Minecraft's LivingEntity: hurt and tick post Forge's events.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {

    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private float health = 20.0F;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        type.getDefaultAttributes().forEach((attribute, base) -> attributes.put(attribute, new AttributeInstance(base)));
    }

    public float getHealth() { return health; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    /**
     * Always takes off the full amount and posts a hurt event that no listener can change or
     * cancel, unlike Minecraft with Forge.
     */
    public void m_6469_(DamageSource source, float amount) {
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source));
        health -= amount;
    }

    public void m_6703_(LivingEntity mob) {}

    @Override
    public void tick() { MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)); }
}
