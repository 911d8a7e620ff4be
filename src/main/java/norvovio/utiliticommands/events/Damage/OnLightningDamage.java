/*
 * Cancels lightning damage when the config value Damage.lightningdamage is the text false; events
 * with other causes pass through untouched.
 */
package norvovio.utiliticommands.events.Damage;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import norvovio.utiliticommands.UtilitiCommands;

public class OnLightningDamage implements Listener {

	UtilitiCommands plugin;
	
	public OnLightningDamage(UtilitiCommands instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onLightningDamage(EntityDamageEvent e) {
		FileConfiguration config = plugin.getConfig();
		String path = "Damage.lightningdamage";
		// The config is read on every damage event, before the cause test runs. Any value other
		// than the text false keeps lightning damage, and the key must exist.
		if(config.getString(path).equals("false") && e.getCause().equals(DamageCause.LIGHTNING)) {
			e.setCancelled(true);
		}
	}

}
