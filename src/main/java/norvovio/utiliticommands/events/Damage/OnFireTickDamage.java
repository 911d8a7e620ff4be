/*
 * Cancels FIRE_TICK damage when the config value Damage.firetickdamage is the text false, checking
 * the cause of each damage event it receives.
 */
package norvovio.utiliticommands.events.Damage;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import norvovio.utiliticommands.UtilitiCommands;

public class OnFireTickDamage implements Listener {

	UtilitiCommands plugin;
	
	public OnFireTickDamage(UtilitiCommands instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onFireTickDamage(EntityDamageEvent e) {
		FileConfiguration config = plugin.getConfig();
		String path = "Damage.firetickdamage";
		// Only the exact text false disables it. Because FIRE is a separate cause, turning this
		// off does not stop FIRE damage, and the key must exist.
		if(config.getString(path).equals("false") && e.getCause().equals(DamageCause.FIRE_TICK)) {
			e.setCancelled(true);
		}
	}

}
