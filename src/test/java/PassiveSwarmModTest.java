/*
 * JUnit tests that load the mod, then build cows on the x axis of a server-side level next to a
 * player at the origin. Each test hits a cow with a player attack and checks the result through
 * SwarmHelper.isProvoked, the target, the navigation heading, the goal list or attribute values.
 * The static block runs load once, before any entity is built, because entities take their type's
 * defaults only when constructed.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.callerix.passiveswarm.util.SwarmHelper;
import java.util.List;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class PassiveSwarmModTest {

    static {
        PassiveSwarmExample.load();
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own level and player.
     */
    private final Level level = new Level(false);
    private final Player player = new Player(level);

    private Animal cow(double x) { return PassiveSwarmExample.spawn(new Animal(EntityType.f_20557_, level), x); }

    private void hit(Animal animal) { animal.m_6469_(player.m_269291_().playerAttack(player), 1.0F); }

    /**
     * Simple class names of the goal selector's goals, in the order they were added.
     */
    private static List<String> goals(Animal animal) {
        return animal.f_21345_.m_148105_().stream().map(w -> w.m_26015_().getClass().getSimpleName()).toList();
    }

    @Test
    void swarmAnimalsAreMadeWithAttackAttributes() {
        Animal cow = cow(1);
        // The cow type starts with only f_22279_, so these three must already be in its defaults
        // when cow(1) is built.
        assertEquals(1.0, cow.m_21051_(Attributes.f_22281_).m_22115_());
        assertEquals(0.0, cow.m_21051_(Attributes.f_22282_).m_22115_());
        assertEquals(1.0, cow.m_21051_(Attributes.f_22283_).m_22115_());
    }

    @Test
    void aHitCowTurnsOnThePlayerAndASecondHitAddsNoSpeed() {
        Animal cow = cow(1);
        hit(cow);
        assertSame(player, cow.m_5448_());
        assertEquals(List.of("FloatGoal", "SwarmAttackGoal"), goals(cow));
        assertSame(player, cow.m_21573_().getHeading());
        hit(cow);
        // 0.25 times 1.35 is 0.3375, while applying the factor a second time would give about
        // 0.4556.
        assertEquals(0.25 * 1.35, cow.m_21051_(Attributes.f_22279_).m_22115_(), 1e-9);
        Animal reloaded = cow(2);
        // A cow whose persistent data already has ARMED_TAG must still have its goals replaced
        // when it is hit.
        reloaded.getPersistentData().m_128379_(SwarmHelper.ARMED_TAG, true);
        hit(reloaded);
        assertEquals(List.of("FloatGoal", "SwarmAttackGoal"), goals(reloaded));
    }

    @Test
    void theHitCowRalliesUpTo16CowsWithin20Blocks() {
        Animal pig = PassiveSwarmExample.spawn(new Animal(EntityType.f_20510_, level), 2), far = cow(40);
        for (int x = 1; x <= 18; x++) cow(x);
        hit(cow(1));
        // The eighteen other cows are all within 17 blocks of the hit one, so a count of 17 means
        // the hit cow plus 16 of them, while far is 39 blocks away.
        assertEquals(17, level.getEntities().stream().filter(e -> e instanceof Animal a && SwarmHelper.isProvoked(a)).count());
        assertFalse(SwarmHelper.isProvoked(pig) || SwarmHelper.isProvoked(far));
    }

    @Test
    void provokedCowsHitThePlayerEvery20TicksWithinReachAndChaseOutOfIt() {
        Animal near = cow(1), off = cow(5);
        hit(near);
        for (int tick = 0; tick < 41; tick++) level.tick();
        // Health starts at 20, and 17 fits one 1.0 hit at each of ticks 0, 20 and 40.
        assertEquals(17.0F, player.getHealth());
        assertSame(player, off.m_21573_().getHeading());
    }

    @Test
    void upkeepStripsAPassiveGoalGivenBack() {
        Animal cow = cow(1);
        hit(cow);
        // Puts a PanicGoal back after the hit, so the single tick below has to remove it.
        cow.f_21345_.m_25352_(1, new PanicGoal());
        cow.tick();
        assertEquals(List.of("FloatGoal", "SwarmAttackGoal"), goals(cow));
    }

    @Test
    void noPlayerAClientLevelOrATamedAnimalProvokesNothing() {
        Animal cow = cow(1), clientCow = new Animal(EntityType.f_20557_, new Level(true));
        TamableAnimal wolf = new TamableAnimal(EntityType.f_20499_, level);
        wolf.setTame(true);
        // A source with no entity, a cow in a client-side level and a tamed wolf must each stay
        // unprovoked.
        cow.m_6469_(new DamageSource(null), 1.0F);
        hit(clientCow);
        hit(wolf);
        assertFalse(SwarmHelper.isProvoked(cow) || SwarmHelper.isProvoked(clientCow) || SwarmHelper.isProvoked(wolf));
    }
}
