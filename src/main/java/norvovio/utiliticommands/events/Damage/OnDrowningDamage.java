/*
 * Cancels drowning damage when the config value Damage.drowningdamage is the text false; other
 * damage causes pass straight through.
 */
package norvovio.utiliticommands.events.Damage;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import norvovio.utiliticommands.UtilitiCommands;

public class OnDrowningDamage implements Listener {

	UtilitiCommands plugin;
	
	public OnDrowningDamage(UtilitiCommands instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onDrowningDamage(EntityDamageEvent e) {
		FileConfiguration config = plugin.getConfig();
		String path = "Damage.drowningdamage";
		// The value is compared as text, so a YAML boolean false read back as false also matches.
		// The key is expected to be present.
		if(config.getString(path).equals("false") && e.getCause().equals(DamageCause.DROWNING)) {
			e.setCancelled(true);
		}
	}

}
