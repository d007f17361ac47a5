// Stand-in for Minecraft's Level, holding every entity made in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {

    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

    public List<Entity> getEntities() { return entities; }

    /**
     * Ticks every entity on each call, skipping none, where Minecraft skips removed or unloaded
     * ones.
     */
    public void tick() { entities.forEach(Entity::tick); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().intersects(area) && filter.test(entity)).toList();
    }
}
