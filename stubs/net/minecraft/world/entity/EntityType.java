// Stand-in for Minecraft's EntityType: an id and default attributes.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {

    /**
     * Squid, dolphin, cod, salmon and bat are typed Animal here, though in Minecraft they are not
     * Animal subclasses.
     */
    public static final EntityType<Animal> f_20510_ = of("pig"), f_20557_ = of("cow"), f_20520_ = of("sheep"),
            f_20555_ = of("chicken"), f_20517_ = of("rabbit"), f_147035_ = of("goat"), f_20503_ = of("mule"),
            f_20560_ = of("donkey"), f_20457_ = of("horse"), f_20466_ = of("llama"), f_20488_ = of("trader_llama"),
            f_20505_ = of("ocelot"), f_20452_ = of("fox"), f_20550_ = of("bee"), f_20507_ = of("panda"),
            f_20514_ = of("polar_bear"), f_20490_ = of("turtle"), f_20559_ = of("dolphin"), f_20480_ = of("squid"),
            f_147034_ = of("glow_squid"), f_20556_ = of("cod"), f_20519_ = of("salmon"),
            f_20489_ = of("tropical_fish"), f_20516_ = of("pufferfish"), f_147039_ = of("axolotl"),
            f_217012_ = of("frog"), f_217013_ = of("tadpole"), f_243976_ = of("camel"), f_271264_ = of("sniffer"),
            f_20504_ = of("mooshroom"), f_20549_ = of("bat");
    public static final EntityType<TamableAnimal> f_20553_ = of("cat"), f_20499_ = of("wolf"), f_20508_ = of("parrot");
    public static final EntityType<Player> f_20532_ = of("player");

    private final String id;
    private final Map<Attribute, Double> defaultAttributes = new HashMap<>();

    private EntityType(String id) {
        this.id = id;
        // Every type here, the player included, starts with f_22279_ at 0.25; Minecraft keeps each
        // kind's default attributes outside EntityType.
        defaultAttributes.put(Attributes.f_22279_, 0.25);
    }

    private static <T extends Entity> EntityType<T> of(String id) { return new EntityType<>(id); }

    public Map<Attribute, Double> getDefaultAttributes() { return defaultAttributes; }

    @Override
    public String toString() { return id; }
}
