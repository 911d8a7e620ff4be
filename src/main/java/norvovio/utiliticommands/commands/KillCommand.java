/*
 * Handles a kill command that takes one argument, either an entity keyword or a player name, and
 * clears the matching entities from the world the sender is in. onCommand compares args[0]
 * case-insensitively against a long if/else chain of fixed keywords, and the first match decides
 * the permission node, the plural label in the reply and the entity type tested with instanceof.
 * Most creatures are killed by dealing a huge damage amount. Fish, ender crystals, projectiles,
 * dropped items, vehicles, decorations and lit TNT are taken out with remove() instead. A success
 * line built from the plugin prefix and the "Kill" message template, or a no-permission error sent
 * through LoggerMessage, reports back to the sender, and any word that matches no keyword is
 * treated as the name of an online player.
 */
package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Animals;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Axolotl;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Bee;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Boat;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cod;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Dolphin;
import org.bukkit.entity.Donkey;
import org.bukkit.entity.Drowned;
import org.bukkit.entity.Egg;
import org.bukkit.entity.ElderGuardian;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Evoker;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Firework;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Fox;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.GlowItemFrame;
import org.bukkit.entity.GlowSquid;
import org.bukkit.entity.Goat;
import org.bukkit.entity.Golem;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.Hoglin;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Husk;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.Item;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Llama;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Minecart;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Mule;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Piglin;
import org.bukkit.entity.PiglinBrute;
import org.bukkit.entity.Pillager;
import org.bukkit.entity.Player;
import org.bukkit.entity.PolarBear;
import org.bukkit.entity.PufferFish;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Ravager;
import org.bukkit.entity.Salmon;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Shulker;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.SkeletonHorse;
import org.bukkit.entity.Slime;
import org.bukkit.entity.SmallFireball;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Spider;
import org.bukkit.entity.SplashPotion;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Stray;
import org.bukkit.entity.Strider;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.entity.ThrownExpBottle;
import org.bukkit.entity.TropicalFish;
import org.bukkit.entity.Turtle;
import org.bukkit.entity.Vex;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Vindicator;
import org.bukkit.entity.WanderingTrader;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.WitherSkull;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zoglin;
import org.bukkit.entity.Zombie;
import org.bukkit.entity.ZombieHorse;
import org.bukkit.entity.ZombieVillager;
import org.bukkit.event.Listener;

import norvovio.utiliticommands.UtilitiCommands;
import norvovio.utiliticommands.storage.LoggerMessage;

/**
 * Command executor whose only state is the plugin reference, so the outcome of a call depends only
 * on its arguments, the sender's permissions and the world contents at that moment.
 */
public class KillCommand implements CommandExecutor, Listener {
    /**
     * Supplies the message prefix (nombre), the messages file read through getMessages() and the
     * main config read through getConfig(). It is set once in the constructor and never
     * reassigned.
     */
    private final UtilitiCommands plugin;
    /**
     * Stores the plugin instance and does no other setup, so the executor works as soon as it is
     * constructed and registered.
     */
    public KillCommand(UtilitiCommands plugin){
        this.plugin = plugin;
    }

    /**
     * Runs one keyword branch, or the player-name fallback, per call. The result is true on every
     * path that completes, so the server never falls back to printing the command's usage text.
     */
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        // The sender is cast to Player so that p.getWorld() can choose which world is scanned.
        // Every keyword branch below reads entities from this single world, so matching entities
        // in other worlds are left alone.
        Player p = (Player) commandSender;

        // SKELETON KILL
        if (args[0].equalsIgnoreCase("skeleton")) {
            // Every keyword branch follows this shape: check its own node
            // utiliticommands.kill.<keyword>, reply, then scan. Without the node the sender only
            // sees the error in the else part, and nothing in the world is touched.
            if (commandSender.hasPermission("utiliticommands.kill.skeleton")) {
                // The Kill template first has & colour codes converted to § section signs, then
                // %mob% replaced by a fixed plural label. For example, a template "&aKilled %mob%"
                // becomes "§aKilled Skeletons" after the prefix and a space. The reply is sent
                // before the scan, so it arrives even when nothing matches.
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Skeletons"));
                // Walks every entity in the sender's world, living or not, with no distance limit,
                // and filters each one by type with instanceof.
                for (Entity mob : p.getWorld().getEntities()) {
                    // The value 1000000000 is widened to double for damage(double) and is far
                    // above any normal health value. The skeleton therefore dies through the
                    // ordinary damage and death path, with its usual drops, instead of just
                    // vanishing as it would with remove().
                    if (mob instanceof Skeleton) {
                        ((Skeleton) mob).damage(1000000000);
                    }
                }
            } else {
                // For a missing permission, the no-permission template gets the same & to §
                // conversion and has %permission% replaced by this branch's node. LoggerMessage
                // then delivers the text to the sender at ERROR level.
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.skeleton"), commandSender);
            }

            // ZOMBIE KILL
        } else if (args[0].equalsIgnoreCase("zombie")) {
            // Guarded by utiliticommands.kill.zombie. The reply always says Zombies, even though
            // the scan below can also hit several zombie variants.
            if (commandSender.hasPermission("utiliticommands.kill.zombie")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zombies"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // In the Bukkit API, Zombie is a supertype of variants such as Husk, Drowned,
                    // ZombieVillager and PigZombie. Those die here as well, even though each also
                    // has its own narrower keyword further down the chain.
                    if (mob instanceof Zombie) {
                        ((Zombie) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.zombie"), commandSender);
            }

            // SPIDER KILL
        } else if (args[0].equalsIgnoreCase("spider")) {
            // Guarded by utiliticommands.kill.spider. The label inserted into the Kill template is
            // Spiders.
            if (commandSender.hasPermission("utiliticommands.kill.spider")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Spiders"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // CaveSpider extends Spider, so cave spiders pass this test too. The
                    // cavespider keyword is the way to kill only them.
                    if (mob instanceof Spider) {
                        ((Spider) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.spider"), commandSender);
            }

            // CREEPER KILL
        } else if (args[0].equalsIgnoreCase("creeper")) {
            // Guarded by utiliticommands.kill.creeper. The reply is sent before any creeper is
            // looked up.
            if (commandSender.hasPermission("utiliticommands.kill.creeper")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Creepers"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Creepers take the same huge damage as the other mobs, so each one dies as an
                    // ordinary kill in the sender's world.
                    if (mob instanceof Creeper) {
                        ((Creeper) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.creeper"), commandSender);
            }

            // PLAYER KILL
        } else if (args[0].equalsIgnoreCase("player")) {
            // Needs utiliticommands.kill.player, which is a separate node from
            // utiliticommands.kill.player.other. That second node covers naming a single target in
            // the fallback at the bottom of the chain.
            if (commandSender.hasPermission("utiliticommands.kill.player")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Players"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Every Player in the scanned world matches, and that always includes the
                    // sender, because the world was taken from the sender. Running this keyword
                    // kills the caller together with everyone else there.
                    if (mob instanceof Player) {
                        ((Player) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.player"), commandSender);
            }

            // PIGLIN KILL
        } else if (args[0].equalsIgnoreCase("piglin")) {
            // Guarded by utiliticommands.kill.piglin, with the label Piglins.
            if (commandSender.hasPermission("utiliticommands.kill.piglin")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Piglins"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Piglin and PiglinBrute are separate types in the Bukkit API, so brutes are
                    // not hit by this loop. The piglinbrute keyword below handles them.
                    if (mob instanceof Piglin) {
                        ((Piglin) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.piglin"), commandSender);
            }

            // PIGLIN BRUTE KILL
        } else if (args[0].equalsIgnoreCase("piglinbrute")) {
            // Guarded by utiliticommands.kill.piglinbrute. The keyword is written as one word,
            // piglinbrute, with no space or underscore.
            if (commandSender.hasPermission("utiliticommands.kill.piglinbrute")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Piglinbrutes"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Matches only the PiglinBrute type, so ordinary piglins in the same world are
                    // left alone.
                    if (mob instanceof PiglinBrute) {
                        ((PiglinBrute) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.piglinbrute"), commandSender);
            }

            // HOGLIN KILL
        } else if (args[0].equalsIgnoreCase("hoglin")) {
            // Guarded by utiliticommands.kill.hoglin. The label is passed exactly as written, in
            // lower case (hoglins).
            if (commandSender.hasPermission("utiliticommands.kill.hoglin")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "hoglins"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Zoglin is not a Hoglin type, so zoglins survive this scan and have their own
                    // zoglin keyword.
                    if (mob instanceof Hoglin) {
                        ((Hoglin) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.hoglin"), commandSender);
            }

            // GHAST KILL
        } else if (args[0].equalsIgnoreCase("ghast")) {
            // Guarded by utiliticommands.kill.ghast, with the label Ghasts.
            if (commandSender.hasPermission("utiliticommands.kill.ghast")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ghasts"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // The scan covers the whole entity list of the world, so a ghast far from the
                    // sender is hit just the same as one nearby.
                    if (mob instanceof Ghast) {
                        ((Ghast) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.ghast"), commandSender);
            }

            // BAT KILL
        } else if (args[0].equalsIgnoreCase("bat")) {
            // Guarded by utiliticommands.kill.bat, with the label Bats.
            if (commandSender.hasPermission("utiliticommands.kill.bat")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Bats"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Bats get the same damage-based kill as the other creatures.
                    if (mob instanceof Bat) {
                        ((Bat) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.bat"), commandSender);
            }

            // AXOLOTL KILL
        } else if (args[0].equalsIgnoreCase("axolotl")) {
            // Guarded by utiliticommands.kill.axolotl, with the label Axolotls.
            if (commandSender.hasPermission("utiliticommands.kill.axolotl")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Axolotls"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Axolotls are killed with damage rather than removed like the fish types, so
                    // they go through a normal death.
                    if (mob instanceof Axolotl) {
                        ((Axolotl) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.axolotl"), commandSender);
            }

            // COW KILL
        } else if (args[0].equalsIgnoreCase("cow")) {
            // Guarded by utiliticommands.kill.cow, with the label Cows.
            if (commandSender.hasPermission("utiliticommands.kill.cow")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Cows"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // MushroomCow extends Cow, so mooshrooms die here as well as under their own
                    // mushroomcow keyword.
                    if (mob instanceof Cow) {
                        ((Cow) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.cow"), commandSender);
            }

            // GLOWSQUID KILL
        } else if (args[0].equalsIgnoreCase("glowsquid")) {
            // Guarded by utiliticommands.kill.glowsquid, with the label Glowsquids.
            if (commandSender.hasPermission("utiliticommands.kill.glowsquid")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Glowsquids"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Only glow squids match this check. The broader squid keyword also reaches
                    // them, because GlowSquid extends Squid.
                    if (mob instanceof GlowSquid) {
                        ((GlowSquid) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.glowsquid"), commandSender);
            }

            // FOX KILL
        } else if (args[0].equalsIgnoreCase("fox")) {
            // Guarded by utiliticommands.kill.fox. The label uses the irregular plural Foxes,
            // inserted as written.
            if (commandSender.hasPermission("utiliticommands.kill.fox")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Foxes"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Fox) {
                        ((Fox) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.fox"), commandSender);
            }

            // OCELOT KILL
        } else if (args[0].equalsIgnoreCase("ocelot")) {
            // Guarded by utiliticommands.kill.ocelot, with the label Ocelots.
            if (commandSender.hasPermission("utiliticommands.kill.ocelot")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ocelots"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Ocelot) {
                        ((Ocelot) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.ocelot"), commandSender);
            }

            // SHEEP KILL
        } else if (args[0].equalsIgnoreCase("sheep")) {
            // Guarded by the lower-case node utiliticommands.kill.sheep. The label stays Sheep,
            // because the plural is the same word.
            if (commandSender.hasPermission("utiliticommands.kill.sheep")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Sheep"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Sheep die from damage, so they go through the normal death handling like the
                    // other farm animals.
                    if (mob instanceof Sheep) {
                        ((Sheep) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.Sheep"), commandSender);
            }

            // COD KIILL
        } else if (args[0].equalsIgnoreCase("cod")) {
            // Guarded by utiliticommands.kill.cod, with the label Cods.
            if (commandSender.hasPermission("utiliticommands.kill.cod")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Cods"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Cod) {
                        // Fish are taken out with remove() rather than damage, so they disappear
                        // at once without dying: there is no death handling and no drops. The
                        // salmon, tropicalfish and pufferfish branches work the same way.
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.cod"), commandSender);
            }

            // GUARDIAN KILL
        } else if (args[0].equalsIgnoreCase("guardian")) {
            // Guarded by utiliticommands.kill.guardian, with the label Guardians.
            if (commandSender.hasPermission("utiliticommands.kill.guardian")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Guardians"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // ElderGuardian extends Guardian, so elder guardians are killed by this
                    // keyword too, not only by elderguardian.
                    if (mob instanceof Guardian) {
                        ((Guardian) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.guardian"), commandSender);
            }

            // CHICKEN KILL
        } else if (args[0].equalsIgnoreCase("chicken")) {
            // Guarded by utiliticommands.kill.chicken, with the label Chickens.
            if (commandSender.hasPermission("utiliticommands.kill.chicken")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Chickens"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Chicken) {
                        ((Chicken) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.chicken"), commandSender);
            }

            // HORSE KILL
        } else if (args[0].equalsIgnoreCase("horse")) {
            // Guarded by utiliticommands.kill.horse, with the label Horses.
            if (commandSender.hasPermission("utiliticommands.kill.horse")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Horses"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Only entities of the Horse type match here. Donkeys, mules, skeleton horses
                    // and zombie horses each have their own keyword further down.
                    if (mob instanceof Horse) {
                        ((Horse) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.horse"), commandSender);
            }

            // SNOWMAN KILL
        } else if (args[0].equalsIgnoreCase("snowman")) {
            // Guarded by utiliticommands.kill.snowman, with the label Snowmen.
            if (commandSender.hasPermission("utiliticommands.kill.snowman")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Snowmen"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Snowman is the snow golem type. It also counts as a Golem, so the golem
                    // keyword kills snow golems as well.
                    if (mob instanceof Snowman) {
                        ((Snowman) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.snowman"), commandSender);
            }

            // SQUID KILL
        } else if (args[0].equalsIgnoreCase("squid")) {
            // Guarded by utiliticommands.kill.squid, with the label Squids.
            if (commandSender.hasPermission("utiliticommands.kill.squid")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Squids"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Because GlowSquid extends Squid, this catches glow squids along with
                    // ordinary ones.
                    if (mob instanceof Squid) {
                        ((Squid) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.squid"), commandSender);
            }

            // STRIDER KILL
        } else if (args[0].equalsIgnoreCase("strider")) {
            // Guarded by utiliticommands.kill.strider, with the label Striders.
            if (commandSender.hasPermission("utiliticommands.kill.strider")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Striders"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Strider) {
                        ((Strider) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.strider"), commandSender);
            }

            // PIG KILL
        } else if (args[0].equalsIgnoreCase("pig")) {
            // Guarded by utiliticommands.kill.pig, with the label Pigs.
            if (commandSender.hasPermission("utiliticommands.kill.pig")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Pigs"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Only the Pig type matches. Zombified piglins (PigZombie) are a different
                    // type and are handled by the pigzombie keyword.
                    if (mob instanceof Pig) {
                        ((Pig) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.pig"), commandSender);
            }

            // PARROT KILL
        } else if (args[0].equalsIgnoreCase("parrot")) {
            // Guarded by utiliticommands.kill.parrot. The label is the singular word Parrot,
            // inserted as written.
            if (commandSender.hasPermission("utiliticommands.kill.parrot")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Parrot"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Parrot) {
                        ((Parrot) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.parrot"), commandSender);
            }

            // MULE KILL
        } else if (args[0].equalsIgnoreCase("mule")) {
            // Guarded by utiliticommands.kill.mule, with the label Mules.
            if (commandSender.hasPermission("utiliticommands.kill.mule")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Mules"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Mule) {
                        ((Mule) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.mule"), commandSender);
            }

            // RABBIT KILL
        } else if (args[0].equalsIgnoreCase("rabbit")) {
            // Guarded by utiliticommands.kill.rabbit, with the label Rabbits.
            if (commandSender.hasPermission("utiliticommands.kill.rabbit")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Rabbits"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Rabbit) {
                        ((Rabbit) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.rabbit"), commandSender);
            }

            // POLARBEAR KILL
        } else if (args[0].equalsIgnoreCase("polarbear")) {
            // Guarded by utiliticommands.kill.polarbear. The keyword is one word, while the label
            // has a space (Polar Bears).
            if (commandSender.hasPermission("utiliticommands.kill.polarbear")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Polar Bears"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof PolarBear) {
                        ((PolarBear) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.polarbear"), commandSender);
            }

            // MUSHROOMCOW KILL
        } else if (args[0].equalsIgnoreCase("mushroomcow")) {
            // Guarded by utiliticommands.kill.mushroomcow, with the label Mushroom Cow.
            if (commandSender.hasPermission("utiliticommands.kill.mushroomcow")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Mushroom Cow"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Only mooshrooms match. Plain cows stay, unlike with the cow keyword, which
                    // hits both.
                    if (mob instanceof MushroomCow) {
                        ((MushroomCow) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.mushroomcow"), commandSender);
            }

            // TURTLE KILL
        } else if (args[0].equalsIgnoreCase("turtle")) {
            // Guarded by utiliticommands.kill.turtle, with the label Turtles.
            if (commandSender.hasPermission("utiliticommands.kill.turtle")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Turtles"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Turtle) {
                        ((Turtle) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.turtle"), commandSender);
            }

            // VILLAGER KILL
        } else if (args[0].equalsIgnoreCase("villager")) {
            // Guarded by utiliticommands.kill.villager, with the label Villagers.
            if (commandSender.hasPermission("utiliticommands.kill.villager")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Villagers"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Only the Villager type is tested. Wandering traders and zombie villagers
                    // each have their own keyword.
                    if (mob instanceof Villager) {
                        ((Villager) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.villager"), commandSender);
            }

            // WANDERINGTRADER KILL
        } else if (args[0].equalsIgnoreCase("wanderingtrader")) {
            // Guarded by utiliticommands.kill.wanderingtrader, with the label Wandering Traders.
            if (commandSender.hasPermission("utiliticommands.kill.wanderingtrader")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Wandering Traders"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof WanderingTrader) {
                        ((WanderingTrader) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.wanderingtrader"), commandSender);
            }

            // SKELETONHORSE KILL
        } else if (args[0].equalsIgnoreCase("skeletonhorse")) {
            // Guarded by utiliticommands.kill.skeletonhorse, with the label Skeleton Horses.
            if (commandSender.hasPermission("utiliticommands.kill.skeletonhorse")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Skeleton Horses"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof SkeletonHorse) {
                        ((SkeletonHorse) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.skeletonhorse"), commandSender);
            }

            // SALMON KILL
        } else if (args[0].equalsIgnoreCase("salmon")) {
            // Guarded by utiliticommands.kill.salmon, with the label Salmons.
            if (commandSender.hasPermission("utiliticommands.kill.salmon")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Salmons"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Salmon) {
                        // Removed rather than damaged, the same way as cod, so no salmon drops
                        // appear.
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.salmon"), commandSender);
            }

            // TROPICALFISH KILL
        } else if (args[0].equalsIgnoreCase("tropicalfish")) {
            // Guarded by utiliticommands.kill.tropicalfish, with the label Tropical Fish.
            if (commandSender.hasPermission("utiliticommands.kill.tropicalfish")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Tropical Fish"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof TropicalFish) {
                        // Removal takes each tropical fish straight out of the world, skipping the
                        // damage path.
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.tropicalfish"), commandSender);
            }

            // PUFFERFISH KILL
        } else if (args[0].equalsIgnoreCase("pufferfish")) {
            // Guarded by utiliticommands.kill.pufferfish, with the label Puffer Fish.
            if (commandSender.hasPermission("utiliticommands.kill.pufferfish")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Puffer Fish"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof PufferFish) {
                        // Puffer fish are removed like the other fish, so none of them dies or
                        // drops anything.
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.pufferfish"), commandSender);
            }

            // DONKEY KILL
        } else if (args[0].equalsIgnoreCase("donkey")) {
            // Guarded by utiliticommands.kill.donkey, with the label Donkeys.
            if (commandSender.hasPermission("utiliticommands.kill.donkey")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Donkeys"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Donkey) {
                        ((Donkey) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.donkey"), commandSender);
            }

            // ZOGLIN KILL
        } else if (args[0].equalsIgnoreCase("zoglin")) {
            // Guarded by utiliticommands.kill.zoglin, with the label Zoglins.
            if (commandSender.hasPermission("utiliticommands.kill.zoglin")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zoglins"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Zoglin) {
                        ((Zoglin) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.zoglin"), commandSender);
            }

            // BEE KILL
        } else if (args[0].equalsIgnoreCase("bee")) {
            // Guarded by utiliticommands.kill.bee, with the label Bees.
            if (commandSender.hasPermission("utiliticommands.kill.bee")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Bees"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Bees are killed with damage like the other creatures, so each one dies in
                    // the usual way.
                    if (mob instanceof Bee) {
                        ((Bee) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.bee"), commandSender);
            }

            // CAVESPIDER KILL
        } else if (args[0].equalsIgnoreCase("cavespider")) {
            // Guarded by utiliticommands.kill.cavespider, with the label Cave Spiders.
            if (commandSender.hasPermission("utiliticommands.kill.cavespider")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Cave Spiders"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Only cave spiders match, so regular spiders are left alive. The spider
                    // keyword hits both kinds.
                    if (mob instanceof CaveSpider) {
                        ((CaveSpider) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.cavespider"), commandSender);
            }

            // DOLPHIN KILL
        } else if (args[0].equalsIgnoreCase("dolphin")) {
            // Guarded by utiliticommands.kill.dolphin, with the label Dolphins.
            if (commandSender.hasPermission("utiliticommands.kill.dolphin")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Dolphins"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Dolphin) {
                        ((Dolphin) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.dolphin"), commandSender);
            }

            // ENDERMAN KILL
        } else if (args[0].equalsIgnoreCase("enderman")) {
            // Guarded by utiliticommands.kill.enderman. The label Endermans is inserted exactly as
            // written.
            if (commandSender.hasPermission("utiliticommands.kill.enderman")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Endermans"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Enderman) {
                        ((Enderman) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.enderman"), commandSender);
            }

            // GOAT KILL
        } else if (args[0].equalsIgnoreCase("goat")) {
            // Guarded by utiliticommands.kill.goat, with the label Goats.
            if (commandSender.hasPermission("utiliticommands.kill.goat")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Goats"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Goat) {
                        ((Goat) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.goat"), commandSender);
            }

            // GOLEM KILL
        } else if (args[0].equalsIgnoreCase("golem")) {
            // Guarded by utiliticommands.kill.golem, with the label Golems, and runs two separate
            // scans of the world.
            if (commandSender.hasPermission("utiliticommands.kill.golem")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Golems"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // First pass: iron golems only, at the usual damage of 1000000000.
                    if (mob instanceof IronGolem) {
                        ((IronGolem) mob).damage(1000000000);
                    }
                }
                // Second pass over a fresh entity list. Golem is the supertype of IronGolem,
                // Snowman and Shulker, so snow golems and shulkers are hit here, and any iron
                // golem still present matches again. The damage given is 100000000, which is still
                // far above normal mob health.
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Golem) {
                        ((Golem) mob).damage(100000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.golem"), commandSender);
            }

            // LLAMA KILL
        } else if (args[0].equalsIgnoreCase("llama")) {
            // Guarded by utiliticommands.kill.llama, with the label Llamas.
            if (commandSender.hasPermission("utiliticommands.kill.llama")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Llamas"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // TraderLlama extends Llama, so trader llamas are killed together with
                    // ordinary ones.
                    if (mob instanceof Llama) {
                        ((Llama) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.llama"), commandSender);
            }

            // PIGZOMBIE KILL
        } else if (args[0].equalsIgnoreCase("pigzombie")) {
            // Guarded by utiliticommands.kill.pigzombie, with the label Pig Zombie.
            if (commandSender.hasPermission("utiliticommands.kill.pigzombie")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Pig Zombie"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // PigZombie extends Zombie, so these mobs also die under the broader zombie
                    // keyword.
                    if (mob instanceof PigZombie) {
                        ((PigZombie) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.pigzombie"), commandSender);
            }

            // WOLF KILL
        } else if (args[0].equalsIgnoreCase("wolf")) {
            // Guarded by utiliticommands.kill.wolf, with the label Wolves.
            if (commandSender.hasPermission("utiliticommands.kill.wolf")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Wolves"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // The check is on type alone, so tamed wolves die along with wild ones;
                    // ownership is not examined.
                    if (mob instanceof Wolf) {
                        ((Wolf) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.wolf"), commandSender);
            }

            // BLAZE KILL
        } else if (args[0].equalsIgnoreCase("blaze")) {
            // Guarded by utiliticommands.kill.blaze, with the label Blazes.
            if (commandSender.hasPermission("utiliticommands.kill.blaze")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Blazes"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Blaze) {
                        ((Blaze) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.blaze"), commandSender);
            }

            // DROWNED KILL
        } else if (args[0].equalsIgnoreCase("drowned")) {
            // Guarded by utiliticommands.kill.drowned. The label is the word Drowned, the same in
            // singular and plural.
            if (commandSender.hasPermission("utiliticommands.kill.drowned")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Drowned"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Drowned is a Zombie subtype, so these mobs are also reached by the zombie
                    // keyword.
                    if (mob instanceof Drowned) {
                        ((Drowned) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.drowned"), commandSender);
            }

            // ELDERGUARDIAN KILL
        } else if (args[0].equalsIgnoreCase("elderguardian")) {
            // Guarded by utiliticommands.kill.elderguardian, with the label Elder Guardians.
            if (commandSender.hasPermission("utiliticommands.kill.elderguardian")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Elder Guardians"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof ElderGuardian) {
                        ((ElderGuardian) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.elderguardian"), commandSender);
            }

            // ENDERMITE KILL
        } else if (args[0].equalsIgnoreCase("endermite")) {
            // Guarded by utiliticommands.kill.endermite, with the label Endermites.
            if (commandSender.hasPermission("utiliticommands.kill.endermite")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Endermites"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Endermite) {
                        ((Endermite) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.endermite"), commandSender);
            }

            // EVOKER KILL
        } else if (args[0].equalsIgnoreCase("evoker")) {
            // Guarded by utiliticommands.kill.evoker, with the label Evokers.
            if (commandSender.hasPermission("utiliticommands.kill.evoker")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Evokers"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Evoker) {
                        ((Evoker) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.evoker"), commandSender);
            }

            // HUSK KILL
        } else if (args[0].equalsIgnoreCase("husk")) {
            // Guarded by utiliticommands.kill.husk, with the label Husks.
            if (commandSender.hasPermission("utiliticommands.kill.husk")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Husks"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Husk extends Zombie, so husks are also killed by the zombie keyword; this
                    // branch narrows the kill to them alone.
                    if (mob instanceof Husk) {
                        ((Husk) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.husk"), commandSender);
            }

            // MAGMACUBE KILL
        } else if (args[0].equalsIgnoreCase("magmacube")) {
            // Guarded by utiliticommands.kill.magmacube, with the label Magma Cube.
            if (commandSender.hasPermission("utiliticommands.kill.magmacube")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Magma Cube"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // MagmaCube extends Slime, so magma cubes also die under the slime keyword.
                    // This branch hits only magma cubes.
                    if (mob instanceof MagmaCube) {
                        ((MagmaCube) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.magmacube"), commandSender);
            }

            // PHANTOM KILL
        } else if (args[0].equalsIgnoreCase("phantom")) {
            // Guarded by utiliticommands.kill.phantom, with the label Phantoms.
            if (commandSender.hasPermission("utiliticommands.kill.phantom")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Phantoms"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Phantom) {
                        ((Phantom) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.phantom"), commandSender);
            }

            // PILLAGER KILL
        } else if (args[0].equalsIgnoreCase("pillager")) {
            // Guarded by utiliticommands.kill.pillager, with the label Pillagers.
            if (commandSender.hasPermission("utiliticommands.kill.pillager")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Pillagers"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Pillager) {
                        ((Pillager) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.pillager"), commandSender);
            }

            // RAVAGER KILL
        } else if (args[0].equalsIgnoreCase("ravager")) {
            // Guarded by utiliticommands.kill.ravager, with the label Ravagers.
            if (commandSender.hasPermission("utiliticommands.kill.ravager")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ravagers"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Ravager) {
                        ((Ravager) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.ravager"), commandSender);
            }

            // SHULKER KILL
        } else if (args[0].equalsIgnoreCase("shulker")) {
            // Guarded by utiliticommands.kill.shulker, with the label Shulkers.
            if (commandSender.hasPermission("utiliticommands.kill.shulker")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Shulkers"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Shulkers are Golem subtypes in the Bukkit API, so the golem keyword kills
                    // them too.
                    if (mob instanceof Shulker) {
                        ((Shulker) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.shulker"), commandSender);
            }

            // ENDERCRYSTAL KILL
        } else if (args[0].equalsIgnoreCase("endercrystal")) {
            // Guarded by utiliticommands.kill.endercrystal, with the label Ender Crystals.
            if (commandSender.hasPermission("utiliticommands.kill.endercrystal")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ender Crystals"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof EnderCrystal) {
                        // Ender crystals are removed rather than damaged, so they disappear
                        // without the explosion that breaking one would cause.
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.endercrystal"), commandSender);
            }

            // SILVERFISH KILL
        } else if (args[0].equalsIgnoreCase("silverfish")) {
            // Guarded by utiliticommands.kill.silverfish, with the label Silverfish.
            if (commandSender.hasPermission("utiliticommands.kill.silverfish")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Silverfish"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Silverfish) {
                        ((Silverfish) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.silverfish"), commandSender);
            }

            // SLIME KILL
        } else if (args[0].equalsIgnoreCase("slime")) {
            // Guarded by utiliticommands.kill.slime, with the label Slimes.
            if (commandSender.hasPermission("utiliticommands.kill.slime")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Slimes"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Because MagmaCube extends Slime, this test matches magma cubes as well as
                    // ordinary slimes.
                    if (mob instanceof Slime) {
                        ((Slime) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.slime"), commandSender);
            }

            // STRAY KILL
        } else if (args[0].equalsIgnoreCase("stray")) {
            // Guarded by utiliticommands.kill.stray, with the label Strays.
            if (commandSender.hasPermission("utiliticommands.kill.stray")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Strays"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Stray) {
                        ((Stray) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.stray"), commandSender);
            }

            // VEX KILL
        } else if (args[0].equalsIgnoreCase("vex")) {
            // Guarded by utiliticommands.kill.vex, with the label Vexes.
            if (commandSender.hasPermission("utiliticommands.kill.vex")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Vexes"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Vex) {
                        ((Vex) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.vex"), commandSender);
            }

            // VINDICATOR KILL
        } else if (args[0].equalsIgnoreCase("vindicator")) {
            // Guarded by utiliticommands.kill.vindicator, with the label Vindicators.
            if (commandSender.hasPermission("utiliticommands.kill.vindicator")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Vindicators"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Vindicator) {
                        ((Vindicator) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.vindicator"), commandSender);
            }

            // WITCH KILL
        } else if (args[0].equalsIgnoreCase("witch")) {
            // Guarded by utiliticommands.kill.witch, with the label Witches.
            if (commandSender.hasPermission("utiliticommands.kill.witch")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Witches"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Witch) {
                        ((Witch) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.witch"), commandSender);
            }

            // WITHERSKELETON KILL
        } else if (args[0].equalsIgnoreCase("witherskeleton")) {
            // Guarded by utiliticommands.kill.witherskeleton, with the label Wither skeletons.
            if (commandSender.hasPermission("utiliticommands.kill.witherskeleton")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Wither skeletons"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof WitherSkeleton) {
                        ((WitherSkeleton) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.witherskeleton"), commandSender);
            }

            // WITHER KILL
        } else if (args[0].equalsIgnoreCase("wither")) {
            // Guarded by utiliticommands.kill.wither, with the label Withers.
            if (commandSender.hasPermission("utiliticommands.kill.wither")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Withers"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // The boss is killed through damage like any other creature, which takes
                    // 1000000000 in a single call.
                    if (mob instanceof Wither) {
                        ((Wither) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.wither"), commandSender);
            }

            // ZOMBIEVILLAGER KILL
        } else if (args[0].equalsIgnoreCase("zombievillager")) {
            // Guarded by utiliticommands.kill.zombievillager, with the label Zombie Villagers.
            if (commandSender.hasPermission("utiliticommands.kill.zombievillager")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zombie Villagers"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // ZombieVillager extends Zombie, so the zombie keyword reaches these mobs as
                    // well.
                    if (mob instanceof ZombieVillager) {
                        ((ZombieVillager) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.zombievillager"), commandSender);
            }

            // ZOMBIEHORSE KILL
        } else if (args[0].equalsIgnoreCase("zombiehorse")) {
            // Guarded by utiliticommands.kill.zombiehorse, with the label Zombie Horse.
            if (commandSender.hasPermission("utiliticommands.kill.zombiehorse")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Zombie Horse"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof ZombieHorse) {
                        ((ZombieHorse) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.zombiehorse"), commandSender);
            }

            // WITHERSKULL KILL
        } else if (args[0].equalsIgnoreCase("witherskull")) {
            // Guarded by utiliticommands.kill.witherskull, with the label Wither Skulls.
            if (commandSender.hasPermission("utiliticommands.kill.witherskull")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Wither Skulls"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof WitherSkull) {
                        // Wither skulls are projectiles, not creatures, so they are removed
                        // directly and have no health to damage.
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.witherskull"), commandSender);
            }

            // FIREBALL KILL
        } else if (args[0].equalsIgnoreCase("fireball")) {
            // Guarded by utiliticommands.kill.fireball, with the label Fireballs, and makes two
            // passes over the world.
            if (commandSender.hasPermission("utiliticommands.kill.fireball")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Fireballs"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // In the Bukkit API, SmallFireball and WitherSkull are Fireball subtypes, so
                    // this first pass also removes blaze fireballs and wither skulls in flight.
                    if (mob instanceof Fireball) {
                        mob.remove();
                    }
                }
                // A second scan over a fresh entity list that looks for the SmallFireball type
                // specifically. It runs only after the first pass has finished.
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof SmallFireball) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.fireball"), commandSender);
            }

            // ARROW KILL
        } else if (args[0].equalsIgnoreCase("arrow")) {
            // Guarded by utiliticommands.kill.arrow, with the label Arrows.
            if (commandSender.hasPermission("utiliticommands.kill.arrow")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Arrows"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Arrows in flight and arrows stuck in blocks are both entities of this type,
                    // so removal clears both.
                    if (mob instanceof Arrow) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.arrow"), commandSender);
            }

            // ITEM KILL
        } else if (args[0].equalsIgnoreCase("item")) {
            // Guarded by utiliticommands.kill.item, with the label Items.
            if (commandSender.hasPermission("utiliticommands.kill.item")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Items"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Item is a dropped item stack lying in the world, not an item frame or
                    // something held. Removing it destroys the stack, and nobody can pick it up
                    // afterwards.
                    if (mob instanceof Item) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.item"), commandSender);
            }

            // BOAT KILL
        } else if (args[0].equalsIgnoreCase("boat")) {
            // Guarded by utiliticommands.kill.boat, with the label Boats.
            if (commandSender.hasPermission("utiliticommands.kill.boat")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Boats"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Boats are removed outright rather than broken, so no boat item is dropped by
                    // this code.
                    if (mob instanceof Boat) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.boat"), commandSender);
            }

            // MINECART KILL
        } else if (args[0].equalsIgnoreCase("minecart")) {
            // Guarded by utiliticommands.kill.minecart, with the label Minecarts.
            if (commandSender.hasPermission("utiliticommands.kill.minecart")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Minecarts"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Minecart is the supertype of the storage, hopper, furnace, TNT and other
                    // cart types, so every kind of minecart in the world is removed.
                    if (mob instanceof Minecart) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.minecart"), commandSender);
            }

            // MONSTERS KILL
        } else if (args[0].equalsIgnoreCase("monsters")) {
            // Guarded by utiliticommands.kill.monsters, with the label Monsters.
            if (commandSender.hasPermission("utiliticommands.kill.monsters")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Monsters"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Monster groups the hostile creature types, so one call kills zombies,
                    // skeletons, creepers and similar mobs at once. Passive animals and players
                    // are not Monster and are untouched.
                    if (mob instanceof Monster) {
                        ((Monster) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.monsters"), commandSender);
            }

            // MOBS KILL
        } else if (args[0].equalsIgnoreCase("mobs")) {
            // Guarded by utiliticommands.kill.mobs, with the label Mobs.
            if (commandSender.hasPermission("utiliticommands.kill.mobs")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Mobs"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Mob is broader than Monster: it covers creatures with AI, including animals,
                    // villagers and golems. Players and armor stands are not Mob, so they survive
                    // this branch.
                    if (mob instanceof Mob) {
                        ((Mob) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.mobs"), commandSender);
            }

            // ANIMALS KILL
        } else if (args[0].equalsIgnoreCase("animals")) {
            // Guarded by utiliticommands.kill.animals, with the label Animals.
            if (commandSender.hasPermission("utiliticommands.kill.animals")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Animals"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Animals covers breedable creatures such as cows, pigs, sheep and chickens;
                    // hostile monsters don't match.
                    if (mob instanceof Animals) {
                        ((Animals) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.animals"), commandSender);
            }

            // ARMOR STAND KILL
        } else if (args[0].equalsIgnoreCase("armorstand")) {
            // Guarded by utiliticommands.kill.armorstand, with the label Armor Stands.
            if (commandSender.hasPermission("utiliticommands.kill.armorstand")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Armor Stands"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Armor stands are living entities in Bukkit, so this branch damages them like
                    // creatures instead of removing them.
                    if (mob instanceof ArmorStand) {
                        ((ArmorStand) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace( '&', '§').replace("%permission%", "utiliticommands.kill.armorstand"), commandSender);
            }

            // ENDER PEARL KILL
        } else if (args[0].equalsIgnoreCase("enderpearl")) {
            // Guarded by utiliticommands.kill.enderpearl, with the label Ender Pearls.
            if (commandSender.hasPermission("utiliticommands.kill.enderpearl")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ender Pearls"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Pearls still in flight are removed, so they never land and never teleport
                    // their thrower.
                    if (mob instanceof EnderPearl) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.enderpearl"), commandSender);
            }

            // ENDERDRAGON KILL
        } else if (args[0].equalsIgnoreCase("enderdragon")) {
            // Guarded by utiliticommands.kill.enderdragon, with the label Ender Dragons.
            if (commandSender.hasPermission("utiliticommands.kill.enderdragon")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Ender Dragons"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof EnderDragon) {
                        ((EnderDragon) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.enderdragon"), commandSender);
            }

            // SNOWBALL KILL
        } else if (args[0].equalsIgnoreCase("snowball")) {
            // Guarded by utiliticommands.kill.snowball, with the label Snowballs.
            if (commandSender.hasPermission("utiliticommands.kill.snowball")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Snowballs"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Snowball) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.snowball"), commandSender);
            }

            // EGG KILL
        } else if (args[0].equalsIgnoreCase("egg")) {
            // Guarded by utiliticommands.kill.egg, with the label Eggs.
            if (commandSender.hasPermission("utiliticommands.kill.egg")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Eggs"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Thrown eggs are removed in flight, before they land.
                    if (mob instanceof Egg) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.egg"), commandSender);
            }

            // XPORB KILL
        } else if (args[0].equalsIgnoreCase("xporb")) {
            // Guarded by utiliticommands.kill.xporb. The keyword is short, while the label reads
            // Experience Orbs.
            if (commandSender.hasPermission("utiliticommands.kill.xporb")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Experience Orbs"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Removing the orbs deletes the experience they carry, because nobody can
                    // collect it anymore.
                    if (mob instanceof ExperienceOrb) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.xporb"), commandSender);
            }

            // XPBOTTLE KILL
        } else if (args[0].equalsIgnoreCase("xpbottle")) {
            // Guarded by utiliticommands.kill.xpbottle, with the label Experience Bottles.
            if (commandSender.hasPermission("utiliticommands.kill.xpbottle")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Experience Bottles"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Matches thrown experience bottles still in flight; bottles in inventories
                    // are items, not entities, and are not affected.
                    if (mob instanceof ThrownExpBottle) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.xpbottle"), commandSender);
            }

            // FALLINGBLOCK KILL
        } else if (args[0].equalsIgnoreCase("fallingblock")) {
            // Guarded by utiliticommands.kill.fallingblock, with the label Falling Blocks.
            if (commandSender.hasPermission("utiliticommands.kill.fallingblock")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Falling Blocks"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // A falling block that is removed never lands, so it does not turn back into a
                    // placed block.
                    if (mob instanceof FallingBlock) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.fallingblock"), commandSender);
            }

            // FIREWORK KILL
        } else if (args[0].equalsIgnoreCase("firework")) {
            // Guarded by utiliticommands.kill.firework, with the label Fireworks.
            if (commandSender.hasPermission("utiliticommands.kill.firework")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Fireworks"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Firework) {
                        mob.remove();
                    }
                }
            } else {
                // This error path puts plugin.nombre directly in front of the no-permission text
                // with no space, as the itemframe and tnt branches also do.
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.nombre + plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.firework"), commandSender);
            }

            // ITEMFRAME KILL
        } else if (args[0].equalsIgnoreCase("itemframe")) {
            // Guarded by utiliticommands.kill.itemframe, with the label Item Frames.
            if (commandSender.hasPermission("utiliticommands.kill.itemframe")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Item Frames"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // GlowItemFrame extends ItemFrame, so glow item frames are removed here too,
                    // along with whatever they hold.
                    if (mob instanceof ItemFrame) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.nombre + plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.itemframe"), commandSender);
            }

            // GLOWITEMFRAME KILL
        } else if (args[0].equalsIgnoreCase("glowitemframe")) {
            // Guarded by utiliticommands.kill.glowitemframe, with the label Glowing Item Frames.
            if (commandSender.hasPermission("utiliticommands.kill.glowitemframe")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Glowing Item Frames"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof GlowItemFrame) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.glowitemframe"), commandSender);
            }

            // TNT KILL
        } else if (args[0].equalsIgnoreCase("tnt")) {
            // Guarded by utiliticommands.kill.tnt. The label is TNT's, inserted as written.
            if (commandSender.hasPermission("utiliticommands.kill.tnt")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "TNT's"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // TNTPrimed is lit TNT. Removing it before the fuse runs out means it never
                    // explodes. Placed TNT blocks are not entities and stay where they are.
                    if (mob instanceof TNTPrimed) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.nombre + plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.tnt"), commandSender);
            }

            // PAINTING KILL
        } else if (args[0].equalsIgnoreCase("painting")) {
            // Guarded by utiliticommands.kill.painting, with the label Paintings.
            if (commandSender.hasPermission("utiliticommands.kill.painting")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Paintings"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Painting) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.painting"), commandSender);
            }

            // SPLASHPOTION KILL
        } else if (args[0].equalsIgnoreCase("splashpotion")) {
            // Guarded by utiliticommands.kill.splashpotion, with the label Splash Potions.
            if (commandSender.hasPermission("utiliticommands.kill.splashpotion")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Splash Potions"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Only thrown splash potions still in flight exist as entities, so those are
                    // the only ones removed.
                    if (mob instanceof SplashPotion) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.splashpotion"), commandSender);
            }

            // FISHHOOK KILL
        } else if (args[0].equalsIgnoreCase("fishhook")) {
            // Guarded by utiliticommands.kill.fishhook, with the label Fish Hooks.
            if (commandSender.hasPermission("utiliticommands.kill.fishhook")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Fish Hooks"));
                for (Entity mob : p.getWorld().getEntities()) {
                    // Removes the bobbers of fishing rods currently cast in this world.
                    if (mob instanceof FishHook) {
                        mob.remove();
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.fishhook"), commandSender);
            }

            // GIANT KILL
        } else if (args[0].equalsIgnoreCase("giant")) {
            // Guarded by utiliticommands.kill.giant, with the label Giants.
            if (commandSender.hasPermission("utiliticommands.kill.giant")) {
                commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", "Giants"));
                for (Entity mob : p.getWorld().getEntities()) {
                    if (mob instanceof Giant) {
                        ((Giant) mob).damage(1000000000);
                    }
                }
            } else {
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.giant") + "", commandSender);
            }

            // KILL PLAYER
        } else {
            // Reached only when args[0] matched none of the keywords above. A player whose name
            // equals a keyword, such as cow, is therefore handled by that keyword branch and can't
            // be targeted here.
            if (commandSender.hasPermission("utiliticommands.kill.player.other")) {
                // Bukkit.getPlayer searches online players only; an offline or unknown name gives
                // null.
                final Player players = Bukkit.getPlayer(args[0]);
                if (players == null) {
                    // The unknown-player text comes from getConfig() under Other.unknownplayer,
                    // not from the messages file, and %target% is set to the argument as typed.
                    LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getConfig().getString("Other.unknownplayer").replace('&', '§').replace("%target%", args[0]), commandSender);
                } else {
                    // %mob% is filled with the raw argument, not players.getName(), so the reply
                    // repeats what the sender typed.
                    commandSender.sendMessage(plugin.nombre + " " + plugin.getMessages().getString("Kill").replace('&', '§').replace("%mob%", args[0]));
                    // Kills just this one player with the same huge damage value the keyword
                    // branches use, wherever that player is.
                    players.damage(1000000000);
                }
            } else {
                // Without utiliticommands.kill.player.other, the name is never looked up, so the
                // sender learns nothing about whether such a player is online.
                LoggerMessage.sender(LoggerMessage.SenderLevel.ERROR, plugin.getMessages().getString("Permissions.no-permission-message").replace('&', '§').replace("%permission%", "utiliticommands.kill.player.other") + "", commandSender);
            }
        }
        // Returned after every branch, including missing permission and unknown player, so Bukkit
        // never treats the command as failed and never shows its usage text.
        return true;
    }
}
