package norvovio.utiliticommands.storage;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Adds the aliases listed in custom.yml to the server's command map, so that each one runs the
 * plugin command it belongs to.
 */
public class CustomCommandAliasesRegistration {
    private final UtilitiCommands plugin;

    public CustomCommandAliasesRegistration(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @SuppressWarnings("unchecked")
    public void setAliases(String command, List<String> aliases) throws NoSuchFieldException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // The server does not offer its command map through the API, so it is reached by
        // reflection.
        Field field = Bukkit.getServer().getClass().getDeclaredField("commandMap");
        field.setAccessible(true);
        Object commandMap = field.get(Bukkit.getServer());
        Map<String, Command> knownCommands = (Map<String, Command>) commandMap.getClass().getMethod("getKnownCommands").invoke(commandMap);

        Command pluginCommand = plugin.getCommand(command);
        for (String alias : aliases) {
            knownCommands.put(alias.toLowerCase(), pluginCommand);
        }
    }
}
