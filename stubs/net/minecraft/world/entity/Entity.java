// Stand-in for Minecraft's Entity, 0.6 blocks wide; none is ever removed.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {

    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;

    /**
     * Adds itself to the level when built; in Minecraft an entity joins a level only once it is
     * added to it.
     */
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        level.getEntities().add(this);
    }

    public Level m_9236_() { return level; }

    public EntityType<?> m_6095_() { return type; }

    public boolean m_6084_() { return !m_213877_(); }

    public boolean m_213877_() { return false; }

    public CompoundTag getPersistentData() { return persistentData; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public float m_20205_() { return 0.6F; }

    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 0.6, z + 0.3); }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public DamageSources m_269291_() { return new DamageSources(); }

    public void tick() {}

    @Override
    public String toString() { return type + " at x " + x; }
}
