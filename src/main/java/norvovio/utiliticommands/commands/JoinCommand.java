package norvovio.utiliticommands.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import norvovio.utiliticommands.UtilitiCommands;

/**
 * Handles /join: broadcasts the Welcome lines as though the sender had joined, through the join
 * branch of TestCommand (which checks the Test.Join node of permissions.yml).
 */
public class JoinCommand implements CommandExecutor {
    private final UtilitiCommands plugin;

    public JoinCommand(UtilitiCommands plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            Bukkit.getConsoleSender().sendMessage(plugin.nombre + ChatColor.WHITE + " You cannot run this command from the console");
            return false;
        }

        return new TestCommand(plugin).onCommand(sender, command, label, new String[] {"join"});
    }
}
