/*
 * Builds candidate completions from the command's registered name and from how many arguments are
 * typed, then keeps those that start with the last argument, ignoring case. First arguments come
 * from fixed lists or from the names of online players. Second arguments give player names for gm,
 * every loaded plugin's name for plugin, and the help sections after utiliticommands help. Because
 * the registered name is used, an alias completes the same way as its command.
 */
package norvovio.utiliticommands.storage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Tab completion for invsee, gm, flyspeed, walkspeed, spawn, plugin, utiliticommands, uhelp and
 * kill. Only the options that start with what is typed are offered.
 */
public class TabulatorCompleter implements TabCompleter {

    private static final List<String> MODES = Arrays.asList("survival", "creative", "adventure", "spectator");
    /**
     * These are only offered as text; each one lies within the 0 to 1 range that the speed
     * commands accept.
     */
    private static final List<String> SPEEDS = Arrays.asList("0.1", "0.2", "0.3", "0.4", "0.5", "0.6", "0.7", "0.8", "0.9", "1");
    private static final List<String> SPAWN = Arrays.asList("set", "setfirst", "remove", "del", "delete");
    private static final List<String> PLUGIN = Arrays.asList("enable", "disable");
    private static final List<String> PRIMARY = Arrays.asList("version", "reload", "help");
    // The sections that /uhelp and /utiliticommands help answer.
    private static final List<String> SECTIONS = Arrays.asList("admin", "message", "spawn", "chat", "primary", "util", "freeze", "warp");
    // The kinds and groups that KillCommand knows.
    private static final List<String> KILL = Arrays.asList("skeleton", "zombie", "spider", "creeper", "player", "piglin", "piglinbrute", "hoglin", "ghast", "bat",
            "axolotl", "cow", "glowsquid", "fox", "ocelot", "sheep", "cod", "guardian", "chicken", "horse", "snowman", "squid", "strider", "pig", "parrot",
            "mule", "rabbit", "polarbear", "mushroomcow", "turtle", "villager", "wanderingtrader", "skeletonhorse", "salmon", "tropicalfish", "pufferfish",
            "donkey", "zoglin", "bee", "cavespider", "dolphin", "enderman", "goat", "golem", "llama", "pigzombie", "wolf", "blaze", "drowned",
            "elderguardian", "endermite", "evoker", "husk", "magmacube", "phantom", "pillager", "ravager", "shulker", "endercrystal", "silverfish", "slime",
            "stray", "vex", "vindicator", "witch", "witherskeleton", "wither", "zombievillager", "zombiehorse", "witherskull", "fireball", "arrow", "item",
            "boat", "minecart", "monsters", "mobs", "animals", "armorstand", "enderpearl", "enderdragon", "snowball", "egg", "xporb", "xpbottle",
            "fallingblock", "firework", "itemframe", "glowitemframe", "tnt", "painting", "splashpotion", "fishhook", "giant");

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> opciones = new ArrayList<>();
        // getName gives the registered name rather than the typed alias, and lowercasing it
        // matches the lowercase case labels.
        String comando = command.getName().toLowerCase();

        // A command or argument count that no switch covers leaves the options empty, so an empty
        // list is returned rather than null.
        if (args.length == 1) {
            switch (comando) {
                case "invsee":
                    opciones.addAll(getJugadores());
                    break;
                case "gm":
                    opciones.addAll(MODES);
                    break;
                case "flyspeed":
                case "walkspeed":
                    opciones.addAll(SPEEDS);
                    break;
                case "spawn":
                    opciones.addAll(SPAWN);
                    break;
                case "plugin":
                    opciones.addAll(PLUGIN);
                    break;
                case "utiliticommands":
                    opciones.addAll(PRIMARY);
                    break;
                case "uhelp":
                    opciones.addAll(SECTIONS);
                    break;
                // Kinds and groups come before player names, so typing "sk" offers skeleton and
                // skeletonhorse and then any online player whose name starts with sk.
                case "kill":
                    opciones.addAll(KILL);
                    opciones.addAll(getJugadores());
                    break;
            }
        } else if (args.length == 2) {
            switch (comando) {
                case "gm":
                    opciones.addAll(getJugadores());
                    break;
                case "plugin":
                    // Every loaded plugin's name is offered, whatever the first argument was.
                    for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
                        opciones.add(plugin.getName());
                    }
                    break;
                case "utiliticommands":
                    // Sections follow only help; version or reload get nothing for a second
                    // argument.
                    if (args[0].equalsIgnoreCase("help")) {
                        opciones.addAll(SECTIONS);
                    }
                    break;
            }
        }

        // Past the last argument of a command nothing is offered, not even player names.
        List<String> resultado = new ArrayList<>();
        // For example, gm with "Cr" typed lowers it to "cr" and keeps only creative; with nothing
        // typed yet, every option stays.
        String escrito = args[args.length - 1].toLowerCase();
        for (String opcion : opciones) {
            // Only the comparison is lowercased, so player and plugin names keep their own case in
            // the result.
            if (opcion.toLowerCase().startsWith(escrito)) {
                resultado.add(opcion);
            }
        }
        return resultado;
    }

    /**
     * Names come in the order Bukkit returns the online players.
     */
    private List<String> getJugadores() {
        List<String> jugadores = new ArrayList<>();
        for (Player jugador : Bukkit.getOnlinePlayers()) {
            jugadores.add(jugador.getName());
        }
        return jugadores;
    }
}
