// Stand-in for the Bukkit server API: the console; what it receives is printed as "[console] text".
package standin;

import org.bukkit.command.ConsoleCommandSender;

public final class StandInConsole implements ConsoleCommandSender {
    private final StandInServer server;

    StandInConsole(StandInServer server) {
        this.server = server;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[console] ", message);
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    // The console has every permission.
    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
