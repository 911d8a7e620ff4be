// Stand-in for the Bukkit server API: makes the world's entities as proxies of the entity interfaces.
package standin;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.*;

public final class Entities {

    // The concrete kinds that can be spawned (no groups such as Monster, Mob, Animals, Golem).
    private static final List<Class<? extends Entity>> KINDS = List.of(
            ArmorStand.class, Arrow.class, Axolotl.class, Bat.class, Bee.class, Blaze.class, Boat.class,
            CaveSpider.class, Chicken.class, Cod.class, Cow.class, Creeper.class, Dolphin.class, Donkey.class,
            Drowned.class, Egg.class, ElderGuardian.class, EnderCrystal.class, EnderDragon.class,
            EnderPearl.class, Enderman.class, Endermite.class, Evoker.class, ExperienceOrb.class,
            FallingBlock.class, Fireball.class, Firework.class, FishHook.class, Fox.class, Ghast.class,
            Giant.class, GlowItemFrame.class, GlowSquid.class, Goat.class, Guardian.class, Hoglin.class,
            Horse.class, Husk.class, IronGolem.class, Item.class, ItemFrame.class, Llama.class,
            MagmaCube.class, Minecart.class, Mule.class, MushroomCow.class, Ocelot.class, Painting.class,
            Parrot.class, Phantom.class, Pig.class, PigZombie.class, Piglin.class, PiglinBrute.class,
            Pillager.class, PolarBear.class, PufferFish.class, Rabbit.class, Ravager.class, Salmon.class,
            Sheep.class, Shulker.class, Silverfish.class, Skeleton.class, SkeletonHorse.class, Slime.class,
            SmallFireball.class, Snowball.class, Snowman.class, Spider.class, SplashPotion.class,
            Squid.class, Stray.class, Strider.class, TNTPrimed.class, ThrownExpBottle.class,
            TropicalFish.class, Turtle.class, Vex.class, Villager.class, Vindicator.class,
            WanderingTrader.class, Witch.class, Wither.class, WitherSkeleton.class, WitherSkull.class,
            Wolf.class, Zoglin.class, Zombie.class, ZombieHorse.class, ZombieVillager.class);

    private Entities() {
    }

    public static Class<? extends Entity> kind(String name) {
        for (Class<? extends Entity> kind : KINDS) {
            if (kind.getSimpleName().equalsIgnoreCase(name)) {
                return kind;
            }
        }
        return null;
    }

    public static Entity create(Class<? extends Entity> kind, World world, Location location, Consumer<Entity> onGone) {
        // Every living kind starts at 20 health, unlike Bukkit, where maximum health depends on
        // the kind.
        double max = LivingEntity.class.isAssignableFrom(kind) ? 20 : 0;
        double[] health = {max};
        boolean[] dead = {false};
        return kind.cast(Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[]{kind}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "damage":
                    if (!dead[0]) {
                        health[0] = Math.max(0, health[0] - (Double) args[0]);
                        if (health[0] == 0) {
                            dead[0] = true;
                            onGone.accept((Entity) proxy);
                        }
                    }
                    return null;
                case "remove":
                    if (!dead[0]) {
                        dead[0] = true;
                        onGone.accept((Entity) proxy);
                    }
                    return null;
                case "getWorld":
                    return world;
                case "getLocation":
                    return location;
                case "getName":
                case "toString":
                    return kind.getSimpleName();
                case "getHealth":
                    return health[0];
                case "setHealth":
                    // No range check: Bukkit throws IllegalArgumentException for health below 0 or
                    // above the maximum, and 0 set here does not mark the entity dead.
                    health[0] = (Double) args[0];
                    return null;
                case "getMaxHealth":
                    return max;
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    // Any other method answers null, false or zero whatever the entity's state,
                    // where Bukkit gives real values.
                    return nothing(method.getReturnType());
            }
        }));
    }

    // The "empty" answer for a return type: null, false or a zero of the right primitive type.
    private static Object nothing(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == double.class) {
            return 0.0;
        }
        if (type == float.class) {
            return 0.0f;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        return 0;
    }
}
