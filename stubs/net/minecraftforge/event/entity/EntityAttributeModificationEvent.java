// Stand-in for Forge's EntityAttributeModificationEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class EntityAttributeModificationEvent {

    public void add(EntityType<? extends LivingEntity> type, Attribute attribute, double value) {
        type.getDefaultAttributes().put(attribute, value);
    }
}
