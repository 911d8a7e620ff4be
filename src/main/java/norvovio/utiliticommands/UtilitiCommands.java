/*
 * Entry point of a Bukkit plugin that, on enable, prepares its YAML files, registers listeners and
 * command executors, loads warps and locations, optionally compares its version against a remote
 * string, and starts bStats metrics; on disable it writes warps and files back. It also serves the
 * mute, unmute, freeze and unfreeze commands itself through onCommand, storing timed mutes and
 * freezes in two maps keyed by player name that its own chat, move and block handlers consult. The
 * messages, custom and permissions files share one pattern: a getter loads lazily, reload reads
 * the disk file and layers the jar copy as defaults, and register writes the defaults out when the
 * file is missing. A few config flags are cached in static fields by ColoredAnvils and read
 * through static accessors.
 */
package norvovio.utiliticommands;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.bstats.bukkit.Metrics;
import org.bstats.charts.SimplePie;

import norvovio.utiliticommands.commands.ChatCommand;
import norvovio.utiliticommands.commands.ColorsCommand;
import norvovio.utiliticommands.commands.DamageCommand;
import norvovio.utiliticommands.commands.DisablePluginCommand;
import norvovio.utiliticommands.commands.DiscordCommand;
import norvovio.utiliticommands.commands.FeedCommand;
import norvovio.utiliticommands.commands.FlyCommand;
import norvovio.utiliticommands.commands.FlySpeedCommand;
import norvovio.utiliticommands.commands.GmCommand;
import norvovio.utiliticommands.commands.HealCommand;
import norvovio.utiliticommands.commands.InvseeCommand;
import norvovio.utiliticommands.commands.JoinCommand;
import norvovio.utiliticommands.commands.KillCommand;
import norvovio.utiliticommands.commands.LeaveCommand;
import norvovio.utiliticommands.commands.RepairCommand;
import norvovio.utiliticommands.commands.SiteCommand;
import norvovio.utiliticommands.commands.SpawnCommand;
import norvovio.utiliticommands.commands.StaffChatCommand;
import norvovio.utiliticommands.commands.WalkSpeedCommand;
import norvovio.utiliticommands.commands.WorkbenchCommand;
import norvovio.utiliticommands.commands.YouTubeCommand;
import norvovio.utiliticommands.commands.customcommands.Custom1Command;
import norvovio.utiliticommands.commands.customcommands.Custom2Command;
import norvovio.utiliticommands.commands.customcommands.Custom3Command;
import norvovio.utiliticommands.commands.customcommands.Custom4Command;
import norvovio.utiliticommands.commands.customcommands.Custom5Command;
import norvovio.utiliticommands.commands.primary.PrimaryCommand;
import norvovio.utiliticommands.commands.primary.uHelpCommand;
import norvovio.utiliticommands.commands.primary.uReloadCommand;
import norvovio.utiliticommands.commands.primary.uVersionCommand;
import norvovio.utiliticommands.commands.warps.DeleteWarpCommand;
import norvovio.utiliticommands.commands.warps.ListWarpsCommand;
import norvovio.utiliticommands.commands.warps.SetWarpCommand;
import norvovio.utiliticommands.commands.warps.WarpCommand;
import norvovio.utiliticommands.events.DamageEvents;
import norvovio.utiliticommands.events.PlayerEvents;
import norvovio.utiliticommands.listener.RepairListener;
import norvovio.utiliticommands.listener.WarpListener;
import norvovio.utiliticommands.manager.FileManager;
import norvovio.utiliticommands.manager.LocationManager;
import norvovio.utiliticommands.storage.CustomCommandAliasesRegistration;
import norvovio.utiliticommands.storage.LoggerMessage;
import norvovio.utiliticommands.storage.Settings;
import norvovio.utiliticommands.storage.TabulatorCompleter;

// The main class of the plugin
public class UtilitiCommands extends JavaPlugin implements Listener, CommandExecutor {
    public Map<Player, BukkitTask> tasks = new HashMap<>();
    /**
     * Shared instance, assigned in ColoredAnvils during onEnable; it stays null before that, and
     * the static updateConfig reaches the config through it, so it must be set first.
     */
    public static UtilitiCommands plugin;
    /**
     * Cached copies of three config booleans, filled once in ColoredAnvils; edits to config.yml
     * are not seen here until that method runs again.
     */
    private static boolean perm;
    private static boolean permissionsForNonNameChanges;
    private static boolean filters;
    /**
     * Null until getMessages or reloadMessages loads it, which is what the lazy getter tests for.
     */
    private FileConfiguration messages = null;
    /**
     * Built when the instance is constructed; startPlugin and reloadPlugin use it only to decide
     * whether to log their status lines.
     */
    File configFile = new File(this.getDataFolder(), "config.yml");
    private File messagesFile = null;
    private FileConfiguration custom = null;
    private File customFile = null;
    private FileConfiguration permissions = null;
    private File permissionsFile = null;
    /**
     * Path of config.yml, recorded by registerConfig.
     */
    public String rutaConfig;

    /**
     * Plugin descriptor captured at construction and used for the version and the name shown in
     * console messages.
     */
    PluginDescriptionFile pdffile = this.getDescription();
    public String version;
    /**
     * First line of the update-check response, set only when updateChecker runs and its request
     * succeeds.
     */
    public String latestversion;
    /**
     * Coloured console prefix; onEnable builds it before updateChecker runs, because the update
     * messages print it.
     */
    public String nombre;
    public CustomCommandAliasesRegistration aliases;
    /**
     * Plugin name, copied in onEnable so it can be read without an instance.
     */
    public static String name = "";

    /**
     * Active mutes: player name mapped to the mute length in seconds. Presence of a key is what
     * counts as muted; pce cancels chat for any name found here.
     */
    private final HashMap < String, Integer> bpe = new HashMap<>();
    /**
     * Active freezes, keyed and valued the same way; pme and both pmo handlers check it.
     */
    private final HashMap < String, Integer> frz = new HashMap<>();

    /**
     * Both broadcast flags are read once at the start of onEnable and are not refreshed later in
     * this class.
     */
    boolean bcastmute;
    boolean bcastfreeze;

    /**
     * The order here matters: ColoredAnvils sets the static instance that updateConfig needs, the
     * prefix is built before updateChecker prints it, and commands are registered after the warp
     * and location data is loaded.
     */
    public void onEnable(){
        // Registers this class as a listener so pce, pme and both pmo handlers receive events.
        this.getServer().getPluginManager().registerEvents(this, this);
        this.bcastmute = this.getConfig().getBoolean("BroadcastMute");
        this.bcastfreeze = this.getConfig().getBoolean("BroadcastFreeze");
        this.aliases = new CustomCommandAliasesRegistration(this);
        name = this.getName();
        this.version = pdffile.getVersion();
        this.getConfig().options().copyDefaults(true);
        Settings.loadSettings(this);
        this.registerEvents();
        this.registerConfig();
        this.registerMessages();
        this.registerPermissions();
        this.registerCustom();
        this.startPlugin();
        this.ColoredAnvils();
        // Writes the bundled config.yml only if none exists, then reloadConfig rereads it from
        // disk.
        saveDefaultConfig();
        reloadConfig();
        FileManager.loadWarps();
        // Cancels any tasks this plugin has scheduled up to this point.
        this.getServer().getScheduler().cancelTasks(this);
        LocationManager.getManager().setupFiles();
        LocationManager.getManager().reloadConfig();
        this.registerCommand();
        this.nombre = ChatColor.GOLD + "[" + ChatColor.BLUE + this.pdffile.getName() + ChatColor.GOLD + "]";
        // Compared as a string, so a YAML boolean true and the text "true" in any letter case both
        // turn the check on.
        if (this.getConfig().getString("UpdateChecker").equalsIgnoreCase("true")) {
            this.updateChecker();
        }
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "<---------------------------------------->");
        Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.DARK_RED + " The plugin was activated (Version: " + this.version + ")");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "Visit: https://plugin-site.example");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "<---------------------------------------->");
        // Identifier handed to bStats so the collected data is attributed to this plugin.
        int pluginId = 12224;
        Metrics metrics = new Metrics(this, pluginId);
        // Create a new custom chart
        metrics.addCustomChart(new SimplePie("", () -> {
            return "";
        }));
    }

    /**
     * Writes warps, custom.yml, messages.yml and config.yml from their in-memory state before
     * logging the shutdown banner.
     */
    public void onDisable(){
        FileManager.saveWarps();
        this.saveCustom();
        this.saveMessages();
        this.saveConfig();
        // Version and prefix are rebuilt from the descriptor here instead of depending on onEnable
        // having set them.
        this.version = pdffile.getVersion();
        this.nombre = ChatColor.GOLD + "[" + ChatColor.BLUE + this.pdffile.getName() + ChatColor.GOLD + "]";
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "<---------------------------------------->");
        Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.DARK_RED + " The plugin was disabled (Version: " + this.version + ")");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_AQUA + "Visit: https://plugin-site.example");
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "<---------------------------------------->");
    }

    /**
     * Loads nothing itself; if config.yml exists on disk it only logs status lines through
     * LoggerMessage.
     */
    public void startPlugin() {
        if (this.configFile.exists()) {
            LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Permissions.yml has been initialised.");
            LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Messages.yml has been initialised.");
            LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Config.yml has been initialised.");
            LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Custom.yml has been initialised.");
            LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.INFO, "Custom commands has been initialised.");
        }
    }

    /**
     * Like startPlugin, this only logs reload lines when config.yml exists; it reloads no file
     * itself.
     */
    public void reloadPlugin() {
        if (this.configFile.exists()) {
            LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Permissions.yml has been reloaded.");
            LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Locations.yml has been reloaded.");
            LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Messages.yml has been reloaded.");
            LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Config.yml has been reloaded.");
            LoggerMessage.broadcast(LoggerMessage.BroadcastLevel.SUCCESS, "Custom.yml has been reloaded.");
        }
    }

    /**
     * Returns the alias registration created in onEnable, or null before that point.
     */
    public CustomCommandAliasesRegistration getAliases() {
        return aliases;
    }

    public static UtilitiCommands getPlugin() {
        return UtilitiCommands.plugin;
    }

    /**
     * Each name must be declared in the plugin descriptor, since getCommand returns null for
     * unknown names and the chained call would then fail. The custom labels are offset by one:
     * "custom" goes to Custom1Command and so on up to "custom4" going to Custom5Command. Each
     * command gets its own TabulatorCompleter instance.
     */
    public void registerCommand() {
        this.getCommand("youtube").setExecutor(new YouTubeCommand(this));
        this.getCommand("site").setExecutor(new SiteCommand(this));
        this.getCommand("discord").setExecutor(new DiscordCommand(this));
        this.getCommand("custom").setExecutor(new Custom1Command(this));
        this.getCommand("custom1").setExecutor(new Custom2Command(this));
        this.getCommand("custom2").setExecutor(new Custom3Command(this));
        this.getCommand("custom3").setExecutor(new Custom4Command(this));
        this.getCommand("custom4").setExecutor(new Custom5Command(this));
        this.getCommand("chat").setExecutor(new ChatCommand(this));
        this.getCommand("repair").setExecutor(new RepairCommand(this));
        this.getCommand("heal").setExecutor(new HealCommand(this));
        this.getCommand("feed").setExecutor(new FeedCommand(this));
        this.getCommand("workbench").setExecutor(new WorkbenchCommand(this));
        this.getCommand("staffchat").setExecutor(new StaffChatCommand(this));
        this.getCommand("colors").setExecutor(new ColorsCommand());
        this.getCommand("formats").setExecutor(new ColorsCommand());
        this.getCommand("invsee").setExecutor(new InvseeCommand(this));
        this.getCommand("invsee").setTabCompleter(new TabulatorCompleter());
        this.getCommand("gm").setExecutor(new GmCommand(this));
        this.getCommand("gm").setTabCompleter(new TabulatorCompleter());
        this.getCommand("fly").setExecutor(new FlyCommand(this));
        this.getCommand("flyspeed").setExecutor(new FlySpeedCommand(this));
        this.getCommand("flyspeed").setTabCompleter(new TabulatorCompleter());
        this.getCommand("walkspeed").setExecutor(new WalkSpeedCommand(this));
        this.getCommand("walkspeed").setTabCompleter(new TabulatorCompleter());
        this.getCommand("spawn").setExecutor(new SpawnCommand(this));
        this.getCommand("spawn").setTabCompleter(new TabulatorCompleter());
        this.getCommand("plugin").setExecutor(new DisablePluginCommand(this));
        this.getCommand("plugin").setTabCompleter(new TabulatorCompleter());
        this.getCommand("damage").setExecutor(new DamageCommand(this));
        this.getCommand("utiliticommands").setExecutor(new PrimaryCommand(this));
        this.getCommand("utiliticommands").setTabCompleter(new TabulatorCompleter());
        this.getCommand("uhelp").setExecutor(new uHelpCommand(this));
        this.getCommand("uhelp").setTabCompleter(new TabulatorCompleter());
        this.getCommand("ureload").setExecutor(new uReloadCommand(this));
        this.getCommand("uversion").setExecutor(new uVersionCommand(this));
        this.getCommand("join").setExecutor(new JoinCommand(this));
        this.getCommand("leave").setExecutor(new LeaveCommand(this));
        this.getCommand("kill").setExecutor(new KillCommand(this));
        this.getCommand("kill").setTabCompleter(new TabulatorCompleter());
        this.getCommand("warp").setExecutor(new WarpCommand(this));
        this.getCommand("delwarp").setExecutor(new DeleteWarpCommand(this));
        this.getCommand("setwarp").setExecutor(new SetWarpCommand(this));
        this.getCommand("warplist").setExecutor(new ListWarpsCommand(this));
    }

    /**
     * Records the config path and, when the file is absent, copies defaults and saves so a
     * complete config.yml is written.
     */
    public void registerConfig() {
        final File config = new File(this.getDataFolder(), "config.yml");
        this.rutaConfig = config.getPath();
        if (!config.exists()) {
            this.getConfig().options().copyDefaults(true);
            this.saveConfig();
        }
    }

    /**
     * Registers the separate listener classes. The SpawnCommand registered here is a different
     * instance from the one set as the /spawn executor in registerCommand.
     */
    public void registerEvents() {
        final PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvents(new DamageEvents(this), this);
        pm.registerEvents(new PlayerEvents(this), this);
        pm.registerEvents(new RepairListener(), this);
        pm.registerEvents(new LocationManager(this), this);
        pm.registerEvents(new SpawnCommand(this), this);
        pm.registerEvents(new WarpListener(this), this);
    }

    /**
     * Lazy accessor: the first call triggers reloadMessages, and later calls return the cached
     * object.
     */
    public FileConfiguration getMessages() {
        if (this.messages == null) {
            this.reloadMessages();
        }
        return this.messages;
    }

    /**
     * The file reference is only assigned while messages is still null. The disk file is loaded (a
     * missing file yields an empty configuration), then the jar's messages.yml is attached as
     * defaults so any key absent on disk falls back to the bundled value.
     */
    public void reloadMessages() {
        if (this.messages == null) {
            this.messagesFile = new File(this.getDataFolder(), "messages.yml");
        }
        this.messages = YamlConfiguration.loadConfiguration(this.messagesFile);
        final Reader defConfigStream = new InputStreamReader(this.getResource("messages.yml"), StandardCharsets.UTF_8);
        final YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
        this.messages.setDefaults(defConfig);
    }

    /**
     * Writes the loaded messages object to messagesFile, so reloadMessages must have set both
     * fields first. An IOException is printed and otherwise ignored.
     */
    public void saveMessages() {
        try {
            this.messages.save(this.messagesFile);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When messages.yml does not exist yet, loads it through getMessages, turns on copyDefaults so
     * the jar values become real entries, and saves, producing a full copy of the bundled file.
     */
    public void registerMessages() {
        this.messagesFile = new File(this.getDataFolder(), "messages.yml");
        if (!this.messagesFile.exists()) {
            this.getMessages().options().copyDefaults(true);
            this.saveMessages();
        }
    }

    /**
     * Same lazy pattern as getMessages, for custom.yml.
     */
    public FileConfiguration getCustom() {
        if (this.custom == null) {
            this.reloadCustom();
        }
        return this.custom;
    }

    /**
     * Reads custom.yml from the data folder and attaches the bundled custom.yml as defaults, as
     * reloadMessages does.
     */
    public void reloadCustom() {
        if (this.custom == null) {
            this.customFile = new File(this.getDataFolder(), "custom.yml");
        }
        this.custom = YamlConfiguration.loadConfiguration(this.customFile);
        final Reader defConfigStream = new InputStreamReader(this.getResource("custom.yml"), StandardCharsets.UTF_8);
        final YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
        this.custom.setDefaults(defConfig);
    }

    /**
     * Saves the loaded custom configuration to customFile; an IOException is only printed.
     */
    public void saveCustom() {
        try {
            this.custom.save(this.customFile);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bundled custom.yml contents to disk when the file is missing, following the steps
     * of registerMessages.
     */
    public void registerCustom() {
        this.customFile = new File(this.getDataFolder(), "custom.yml");
        if (!this.customFile.exists()) {
            this.getCustom().options().copyDefaults(true);
            this.saveCustom();
        }
    }

    /**
     * Same lazy pattern as getMessages, for permissions.yml.
     */
    public FileConfiguration getPermissions() {
        if (this.permissions == null) {
            this.reloadPermissions();
        }
        return this.permissions;
    }

    /**
     * Reads permissions.yml and attaches the bundled permissions.yml as defaults for keys missing
     * on disk.
     */
    public void reloadPermissions() {
        if (this.permissions == null) {
            this.permissionsFile = new File(this.getDataFolder(), "permissions.yml");
        }
        this.permissions = YamlConfiguration.loadConfiguration(this.permissionsFile);
        final Reader defConfigStream = new InputStreamReader(this.getResource("permissions.yml"), StandardCharsets.UTF_8);
        final YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
        this.permissions.setDefaults(defConfig);
    }

    /**
     * Saves the loaded permissions configuration; an IOException is only printed.
     */
    public void savePermissions() {
        try {
            this.permissions.save(this.permissionsFile);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates permissions.yml from the bundled defaults when it is not present.
     */
    public void registerPermissions() {
        this.permissionsFile = new File(this.getDataFolder(), "permissions.yml");
        if (!this.permissionsFile.exists()) {
            this.getPermissions().options().copyDefaults(true);
            this.savePermissions();
        }
    }

    /**
     * Runs on the calling thread, which during onEnable means startup can wait up to the 1250 ms
     * connect timeout plus the 1250 ms read timeout. Only the first line of the response is kept.
     */
    public void updateChecker() {
        try {
            final HttpURLConnection con = (HttpURLConnection)new URL(this.getConfig().getString("UpdateCheckerURL")).openConnection();
            final int timed_out = 1250;
            con.setConnectTimeout(timed_out);
            con.setReadTimeout(timed_out);
            this.latestversion = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
            // A reply is treated as a version only if it is at most 7 characters long and differs
            // from the running version; for example "1.5.2" against "1.5.1" prints the notice,
            // while a longer reply such as a page of text is ignored.
            if (this.latestversion.length() <= 7 && !this.version.equals(this.latestversion)) {
                Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.RED + " There is a new version available. " + ChatColor.YELLOW + "(" + ChatColor.GRAY + this.latestversion + ChatColor.YELLOW + ")");
                Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.RED + " You can download it at: " + ChatColor.WHITE + "https://www.spigotmc.org/resources/utiliticommands.93016");
            }
        }
        catch (Exception e) {
            Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.RED + " Error while checking update.");
        }
    }

    /**
     * Sets the static instance before anything else because updateConfig reaches the config
     * through getPlugin. It then fills in missing keys and caches the three flags.
     */
    public void ColoredAnvils() {
        UtilitiCommands.plugin = this;
        this.getServer().getPluginManager().registerEvents(new RepairListener(), this);
        this.saveDefaultConfig();
        updateConfig();
        perm = this.getConfig().getBoolean("Use Permissions");
        permissionsForNonNameChanges = this.getConfig().getBoolean("Use_Permissions_If_Not_Changing_Name");
        filters = this.getConfig().getBoolean("Filter_Enabled");

    }

    /**
     * Each of these three accessors returns the value cached by the last ColoredAnvils call, not a
     * live config read.
     */
    public static boolean usingPermissions() {
        return UtilitiCommands.perm;
    }

    public static boolean usingPermissionsForNonNameChanges() {
        return UtilitiCommands.permissionsForNonNameChanges;
    }

    public static boolean usingFilters() { return UtilitiCommands.filters; }

    /**
     * getValues(false) returns only top-level keys. Each of the three keys is added with its
     * default only if absent, so existing user values are kept; the Filter default is stored as a
     * two-element string list. The config is saved every time, whether or not anything was added.
     */
    public static void updateConfig() {
        final Map<String, Object> map = UtilitiCommands.getPlugin().getConfig().getValues(false);
        if (!map.containsKey("Use_Permissions_If_Not_Changing_Name")) {
            UtilitiCommands.getPlugin().getConfig().set("Use_Permissions_If_Not_Changing_Name", false);
        }
        if (!map.containsKey("Filter_Enabled")) {
            UtilitiCommands.getPlugin().getConfig().set("Filter_Enabled", false);
        }
        if (!map.containsKey("Filter")) {
            UtilitiCommands.getPlugin().getConfig().set("Filter", new String[] { "Filter", "Example" });
        }
        UtilitiCommands.getPlugin().saveConfig();
    }

    /**
     * Looks the plugin up by name. It returns false only when no plugin has that name; otherwise
     * it asks the plugin manager to enable it and returns true.
     */
    public boolean enablePlugin(String pluginName) {
        Plugin plugin = this.getServer().getPluginManager().getPlugin(pluginName);
        if (plugin != null) {
            this.getServer().getPluginManager().enablePlugin(plugin);
            return true;
        }
        return false;
    }

    /**
     * Same lookup as enablePlugin, but asks the plugin manager to disable the plugin it finds.
     */
    public boolean disablePlugin(String pluginName) {
        Plugin plugin = this.getServer().getPluginManager().getPlugin(pluginName);
        if (plugin != null) {
            this.getServer().getPluginManager().disablePlugin(plugin);
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the label the player typed, not on the command object. A false return makes
     * Bukkit show the usage text from the plugin descriptor, while every path that matches no
     * branch reaches the final return true.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (label.equalsIgnoreCase("mute")) {
            // With no arguments the usage is printed and control falls through to the end,
            // returning true; one argument returns false; three or more arguments match no branch.
            if (args.length == 0) {
                sender.sendMessage(ChatColor.AQUA + "Usage: /mute <player> <time>");
            }
            if (args.length == 1) {
                sender.sendMessage(ChatColor.AQUA + "Usage: /mute <player> <time>");
                return false;
            }
            if (args.length == 2) {
                Player target = Bukkit.getServer().getPlayerExact(args[0]);
                if (target == null) {
                    sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
                    return false;
                }
                // The pattern \d{1,9} caps the input at 999,999,999, which always fits in an int,
                // so parseInt cannot overflow; the isNumeric call itself always returns true, so
                // the pattern is the actual check.
                if (isNumeric() && args[1].matches("\\d{1,9}")) {
                    int number = Integer.parseInt(args[1]);
                    // Only values strictly above MaxMuteTime are rejected, so a value equal to the
                    // limit is accepted.
                    if (number > this.getConfig().getInt("MaxMuteTime")) {
                        sender.sendMessage(ChatColor.GOLD + "Heh thats a litle bit too much, try with less than " + this.getConfig().getInt("MaxMuteTime") + " seconds");
                        return false;
                    }
                    if (!target.hasPermission("utiliticommands.bypassmute")) {
                        // Putting the name again replaces any earlier duration for that player.
                        this.bpe.put(target.getName(), number);
                        sender.sendMessage(ChatColor.GREEN + args[0] + ChatColor.GOLD + " Sucsessfully muted for " + ChatColor.GREEN + args[1] + ChatColor.GOLD + " Seconds!");
                        target.sendMessage(ChatColor.BOLD + "You were muted by " + sender.getName() + " for " + number + " seconds.");
                        if (bcastmute) {
                            Bukkit.getServer().broadcastMessage(this.nombre + ChatColor.GREEN + sender.getName() + ChatColor.GOLD + " Has muted " + ChatColor.GREEN + args[0] + ChatColor.GOLD + " For " + ChatColor.GREEN + args[1] + ChatColor.GOLD + " Seconds!");
                        }
                        Player finalTarget = target;
                        // The delay is seconds times 20 ticks, for example 30 seconds gives 600
                        // ticks. Casting to long before multiplying keeps 999,999,999 × 20 from
                        // overflowing. The task only messages the player if the name is still in
                        // the map, so an unmute before expiry makes it do nothing.
                        Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(this, () -> {
                            if (this.bpe.containsKey(finalTarget.getName())) {
                                this.bpe.remove(finalTarget.getName());
                                finalTarget.sendMessage(ChatColor.GREEN + "You are now un-muted!");
                            }
                        }, (long) this.bpe.get(target.getName()) * 20);
                    } else {
                        sender.sendMessage("§4You cant mute this player!");
                    }
                    return true;
                }
                sender.sendMessage(ChatColor.DARK_RED + "Please input a valid ammount of time.");
                return false;
            }
        }
        // The permission is part of the label test, so a sender without it matches no branch and
        // the method returns true with no message.
        if (label.equalsIgnoreCase("unmute") && sender.hasPermission("utiliticommands.unmute")){
            if (args.length == 0){
                sender.sendMessage(ChatColor.DARK_RED + "Usage: /unmute <player> <time>");
            }
            if (args.length == 1) {
                Player target = Bukkit.getServer().getPlayerExact(args[0]);
                if (target == null) {
                    sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not online!");
                    return false;
                }
                if(!bpe.containsKey(target.getName())) {
                    sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not muted!");
                    return false;
                }
                if (bpe.containsKey(target.getName())) {
                    bpe.remove(target.getName());
                    // The confirmation messages and the early return are inside the broadcast
                    // branch; with BroadcastUnmute off, the mute is still removed and the method
                    // ends at the final return true.
                    boolean bcastunfreeze = this.getConfig().getBoolean("BroadcastUnmute");
                    if (bcastunfreeze) {
                        Bukkit.getServer().broadcastMessage(this.nombre + ChatColor.GREEN + sender.getName() + ChatColor.GOLD + " Has unmuted " + ChatColor.GREEN + args[0]);
                        sender.sendMessage(ChatColor.GREEN + args[0] + ChatColor.GOLD + " Sucsessfully Unmuted");
                        target.sendMessage(ChatColor.BOLD + "You were unmuted by " + sender.getName());
                        return true;
                    }
                }
            }
        }
        // Mirrors the mute branch, using the frz map, MaxFreezeTime and the bypassfreeze
        // permission.
        if (label.equalsIgnoreCase("freeze")) {
            if (args.length == 0) {
                sender.sendMessage(ChatColor.DARK_RED + "Usage: /freeze <player> <time>");
            }
            if (args.length == 1) {
                sender.sendMessage(ChatColor.DARK_RED + "Usage: /freeze <player> <time>");
                return false;
            }
            if (args.length == 2) {
                Player target = Bukkit.getServer().getPlayerExact(args[0]);
                if (target == null) {
                    sender.sendMessage(ChatColor.RED + args[0] + " is not online!");
                    return false;
                }
                // Same nine-digit bound as the mute branch, so Integer.parseInt cannot overflow.
                if (isNumeric() && args[1].matches("\\d{1,9}")) {
                    int number = Integer.parseInt(args[1]);
                    if (number > this.getConfig().getInt("MaxFreezeTime")) {
                        sender.sendMessage(ChatColor.GOLD + "Heh thats a litle bit too much, try with less than" + this.getConfig().getInt("MaxFreezeTime") + " seconds");
                        return false;
                    }
                    if (!target.hasPermission("utiliticommands.bypassfreeze")) {
                        this.frz.put(target.getName(), number);
                        if (bcastfreeze) {
                            Bukkit.getServer().broadcastMessage(this.nombre + ChatColor.GREEN + sender.getName() + ChatColor.GOLD + " Has frozen " + ChatColor.GREEN + args[0] + ChatColor.GOLD + " For " + ChatColor.GREEN + args[1] + ChatColor.GOLD + " Seconds!");
                        }
                        sender.sendMessage(ChatColor.GREEN + args[0] + ChatColor.GOLD + " Sucsessfully frozen for " + ChatColor.GREEN + args[1] + ChatColor.GOLD + " Seconds!");
                        target.sendMessage(ChatColor.BOLD + "You were frozen by " + sender.getName() + " for " + number + " seconds.");
                        Player finalTarget = target;
                        // Same seconds-to-ticks conversion as the mute branch; the entry is
                        // removed only if it is still present when the delay ends.
                        Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(this, () -> {
                            if (this.frz.containsKey(finalTarget.getName())) {
                                this.frz.remove(finalTarget.getName());
                                finalTarget.sendMessage(ChatColor.GREEN + "You are now un-frozen!");
                            }
                        }, (long) this.frz.get(target.getName()) * 20);
                    } else {
                        sender.sendMessage("§4You cant freeze this player!");
                    }
                    return true;
                }
                sender.sendMessage(ChatColor.DARK_RED + "Input a valid ammount of time!");
                return false;
            }
        }
        // Requires the unfreeze permission as part of the label test, as the unmute branch does.
        if (label.equalsIgnoreCase("unfreeze") && sender.hasPermission("utiliticommands.unfreeze")) {
            if (args.length == 0) {
                sender.sendMessage(ChatColor.DARK_RED + "Usage: /unfreeze PlayerName");
            }
            if (args.length == 1) {
                // Bukkit's getPlayer can match a partial name, unlike getPlayerExact used by the
                // other branches; the map is then checked with the matched player's full name.
                Player target = Bukkit.getServer().getPlayer(args[0]);
                if (target == null) {
                    sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not online!");
                    return false;
                }
                if(!frz.containsKey(target.getName())) {
                    sender.sendMessage(ChatColor.DARK_RED + args[0] + " is not frozen!");
                    return false;
                }
                if (frz.containsKey(target.getName())) {
                    frz.remove(target.getName());
                    // The BroadcastUnfreeze value decides whether the broadcast and both
                    // confirmation messages are sent; the freeze is removed either way.
                    boolean bcastunfreeze = this.getConfig().getBoolean("BroadcastUnfreeze");
                    if (bcastunfreeze) {
                        Bukkit.getServer().broadcastMessage(this.nombre + ChatColor.GREEN + sender.getName() + ChatColor.GOLD + " Has de-frost " + ChatColor.GREEN + args[0]);
                        sender.sendMessage(ChatColor.GREEN + args[0] + ChatColor.GOLD + " Sucsessfully Unfrozen!");
                        target.sendMessage(ChatColor.BOLD + "You were unfrozen by " + sender.getName());
                        return true;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Cancels chat from any name in the mute map and sends the configured message after colour
     * translation: "&" followed by a lowercase hex digit becomes "§" plus that digit through
     * capture group 2, so "&cMuted" becomes "§cMuted", and &k, &l, &m, &n, &o and &r are replaced
     * one by one.
     */
    @EventHandler
    public void pce(PlayerChatEvent e){
        if (bpe.containsKey(e.getPlayer().getName())) {
            e.setCancelled(true);
            e.getPlayer().sendMessage(this.getMessages().getString("IfChatWhenMuteMsg").replaceAll("(&([a-f0-9]))", "§$2").replaceAll("&k", "§k").replaceAll("&l", "§l").replaceAll("&m", "§m").replaceAll("&n", "§n").replaceAll("&o", "§o").replaceAll("&r", "§r"));
        }
    }

    /**
     * Leaves the event uncancelled and teleports the frozen player to the location getLocation
     * reports while the move event is handled.
     */
    @EventHandler
    public void pme(PlayerMoveEvent e) {
        if (frz.containsKey(e.getPlayer().getName())) {
            Player p = e.getPlayer();
            Location l = p.getLocation();
            p.teleport(l);
        }
    }
    /**
     * Both pmo overloads cancel block breaking or placing for frozen players; Bukkit chooses the
     * handler by its event parameter type, so sharing the name is fine.
     */
    @EventHandler
    public void pmo(BlockBreakEvent e) {
        if (frz.containsKey(e.getPlayer().getName())) {
            e.setCancelled(true);
        }
    }
    @EventHandler
    public void pmo(BlockPlaceEvent e) {
        if (frz.containsKey(e.getPlayer().getName())) {
            e.setCancelled(true);
        }
    }
    /**
     * Always returns true; the mute and freeze branches depend on their regex check for validating
     * input.
     */
    public static boolean isNumeric() {
        return true;
    }
}
