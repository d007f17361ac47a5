// Plays Forge and a Minecraft server for the mod, on the stand-in in stubs/.
import com.callerix.passiveswarm.PassiveSwarmMod;
import com.callerix.passiveswarm.util.SwarmHelper;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Runs the mod once from start to finish; the tests reuse load and spawn from here.
 */
public class PassiveSwarmExample {

    public static void main(String[] args) {
        // load must come before any entity is built, because a LivingEntity copies its type's
        // default attributes only in its constructor.
        load();
        // A player; cows near it, one within reach; a pig; a cow 30 blocks off.
        Level level = new Level(false);
        Player player = new Player(level);
        Animal cow = spawn(new Animal(EntityType.f_20557_, level), 1);
        for (double x : new double[] {4, -3, 30}) spawn(new Animal(EntityType.f_20557_, level), x);
        spawn(new Animal(EntityType.f_20510_, level), 2);

        // Posts a LivingHurtEvent with the player as source, then takes 1 health off the cow.
        cow.m_6469_(player.m_269291_().playerAttack(player), 1.0F);
        // Each level tick ticks every entity in creation order and fires a tick event for each
        // living one.
        for (int tick = 0; tick < 60; tick++) level.tick();

        for (Entity entity : level.getEntities()) {
            if (entity instanceof Animal animal) System.out.printf("%s: provoked %s, target %s, heading for %s%n",
                    animal, SwarmHelper.isProvoked(animal), animal.m_5448_(), animal.m_21573_().getHeading());
        }
        System.out.println("player health: " + player.getHealth());
    }

    static void load() {
        // Log4j reads this property when it starts, so it is set before the mod is built.
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        new PassiveSwarmMod();
        // Posted after the mod is built, so any listener the mod put on the mod bus receives it;
        // each add a listener makes goes straight into that EntityType's defaults.
        FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeModificationEvent());
    }

    /**
     * Every entity joins its level when constructed, so this only places it on the x axis and
     * returns it with its own type.
     */
    static <T extends Entity> T spawn(T entity, double x) {
        entity.setPos(x, 0, 0);
        return entity;
    }
}
