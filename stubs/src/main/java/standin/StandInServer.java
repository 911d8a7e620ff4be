// Stand-in for the Bukkit server API: the server (plug-in loading, commands, players, one world).
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer implements Server {
    // Plug-ins reach this field by reflection; its getKnownCommands() decides what a label runs.
    private final SimpleCommandMap commandMap = new SimpleCommandMap();
    private final File folder;
    private final PrintStream out;
    private final StandInConsole console = new StandInConsole(this);
    private final StandInPluginManager pluginManager = new StandInPluginManager(this);
    private final StandInScheduler scheduler = new StandInScheduler(this);
    private final StandInWorld world = new StandInWorld(this, "world");
    private final Map<String, StandInPlayer> online = new LinkedHashMap<>();
    private final Map<String, Set<String>> granted = new HashMap<>();
    private final File playersFile;
    private final Set<String> knownPlayers = new HashSet<>();

    // folder: the server folder (plug-ins' folders under plugins/, players.txt); out: where all
    // that players and the console receive is printed.
    public StandInServer(File folder, PrintStream out) throws IOException {
        this.folder = folder;
        this.out = out;
        this.playersFile = new File(folder, "players.txt");
        if (playersFile.exists()) {
            for (String known : Files.readAllLines(playersFile.toPath(), StandardCharsets.UTF_8)) {
                knownPlayers.add(known.toLowerCase());
            }
        }
    }

    // Each line of the text is printed after the prefix.
    void print(String prefix, String text) {
        for (String line : String.valueOf(text).split("\n", -1)) {
            out.println(prefix + line);
        }
    }

    void printTrace(Throwable e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        print("[console] ", trace.toString().trim());
    }

    // Reads plugin.yml from the classpath, creates the main class, registers its commands, enables it.
    public JavaPlugin loadPlugin() throws IOException, ReflectiveOperationException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        PluginDescriptionFile description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("No plugin.yml on the classpath");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                description = new PluginDescriptionFile(reader);
            }
        }
        StandInPluginManager.loadingDescription = description;
        StandInPluginManager.loadingDataFolder = new File(new File(folder, "plugins"), description.getName());
        JavaPlugin plugin;
        try {
            plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class)
                    .getDeclaredConstructor().newInstance();
        } finally {
            StandInPluginManager.loadingDescription = null;
            StandInPluginManager.loadingDataFolder = null;
        }
        pluginManager.add(plugin);
        Map<String, Command> known = commandMap.getKnownCommands();
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey(), plugin);
            Object aliases = entry.getValue().get("aliases");
            List<String> aliasList = new ArrayList<>();
            if (aliases instanceof List) {
                for (Object alias : (List<?>) aliases) {
                    aliasList.add(String.valueOf(alias));
                }
            } else if (aliases != null) {
                aliasList.add(String.valueOf(aliases));
            }
            command.setAliases(aliasList);
            Object usage = entry.getValue().get("usage");
            command.setUsage(usage == null ? "" : String.valueOf(usage));
            String name = entry.getKey().toLowerCase();
            known.put(name, command);
            known.put(description.getName().toLowerCase() + ":" + name, command);
            for (String alias : aliasList) {
                known.put(alias.toLowerCase(), command);
            }
        }
        pluginManager.enablePlugin(plugin);
        return plugin;
    }

    // Disables the plug-ins (onDisable).
    public void stop() {
        pluginManager.disablePlugins();
    }

    // commandLine: the label and its arguments, without the slash.
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        String label = parts[0].toLowerCase();
        Command command = commandMap.getKnownCommands().get(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            command.execute(sender, label, Arrays.copyOfRange(parts, 1, parts.length));
        } catch (Throwable e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            console.sendMessage("Unhandled exception executing command '" + commandLine + "'");
            printTrace(e);
        }
        return true;
    }

    // The completions for the last argument of commandLine (label and arguments, without the
    // slash); a trailing space means an empty last argument.
    public List<String> tabComplete(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ", -1);
        String label = parts[0].toLowerCase();
        Command command = commandMap.getKnownCommands().get(label);
        // With only a label and no space after it, this gives an empty list, whereas Bukkit's
        // SimpleCommandMap.tabComplete offers the known command labels that start with what was
        // typed.
        if (command == null || parts.length == 1) {
            return new ArrayList<>();
        }
        try {
            return command.tabComplete(sender, label, Arrays.copyOfRange(parts, 1, parts.length));
        } catch (Throwable e) {
            console.sendMessage("Unhandled exception tab-completing '" + commandLine + "'");
            printTrace(e);
            return new ArrayList<>();
        }
    }

    // A new online player at the world's spawn: PlayerJoinEvent, then its join message broadcast
    // unless blank. Null if that name is online already.
    public StandInPlayer join(String name, boolean op) throws IOException {
        String key = name.toLowerCase();
        if (online.containsKey(key)) {
            return null;
        }
        boolean playedBefore = knownPlayers.contains(key);
        if (!playedBefore) {
            knownPlayers.add(key);
            folder.mkdirs();
            Files.writeString(playersFile.toPath(), name + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        StandInPlayer player = new StandInPlayer(this, name, op, playedBefore, world.getSpawnLocation());
        online.put(key, player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00A7e" + name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null && !event.getJoinMessage().isEmpty()) {
            broadcastMessage(event.getJoinMessage());
        }
        return player;
    }

    // Closes what the player has open, PlayerQuitEvent, then the quit message to those still online.
    public void quit(StandInPlayer player) {
        player.closeInventory();
        PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00A7e" + player.getName() + " left the game");
        pluginManager.callEvent(event);
        online.remove(player.getName().toLowerCase());
        player.setOffline();
        if (event.getQuitMessage() != null && !event.getQuitMessage().isEmpty()) {
            broadcastMessage(event.getQuitMessage());
        }
    }

    // Grants a node to a player name (online or not).
    public void grant(String name, String node) {
        granted.computeIfAbsent(name.toLowerCase(), key -> new HashSet<>()).add(node);
    }

    boolean isGranted(String name, String node) {
        return granted.getOrDefault(name.toLowerCase(), Set.of()).contains(node);
    }

    public StandInWorld world() {
        return world;
    }

    @Override
    public String getName() {
        return "StandIn";
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    @Override
    public boolean getOnlineMode() {
        // This is always false, whereas a real server reports the online-mode setting from its
        // configuration.
        return false;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(online.values());
    }

    // The player of exactly that name (any case), else the online player with the shortest name
    // that starts with it.
    @Override
    public Player getPlayer(String name) {
        Player exact = getPlayerExact(name);
        if (exact != null) {
            return exact;
        }
        Player best = null;
        for (Player player : online.values()) {
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())
                    && (best == null || player.getName().length() < best.getName().length())) {
                best = player;
            }
        }
        return best;
    }

    @Override
    public Player getPlayerExact(String name) {
        return online.get(name.toLowerCase());
    }

    @Override
    public World getWorld(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null");
        }
        return world.getName().equalsIgnoreCase(name) ? world : null;
    }

    // To every online player and the console; returns how many got it.
    @Override
    public int broadcastMessage(String message) {
        Collection<? extends Player> players = getOnlinePlayers();
        for (Player player : players) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return players.size() + 1;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public StandInPluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public StandInScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        Command command = commandMap.getKnownCommands().get(name.toLowerCase());
        return command instanceof PluginCommand ? (PluginCommand) command : null;
    }
}
