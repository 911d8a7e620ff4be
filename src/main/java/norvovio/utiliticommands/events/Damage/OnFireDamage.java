/*
 * Cancels damage with the FIRE cause when the config value Damage.firedamage is the text false;
 * all other causes pass unchanged.
 */
package norvovio.utiliticommands.events.Damage;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import norvovio.utiliticommands.UtilitiCommands;

public class OnFireDamage implements Listener {

	UtilitiCommands plugin;
	
	public OnFireDamage(UtilitiCommands instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onFireDamage(EntityDamageEvent e) {
		FileConfiguration config = plugin.getConfig();
		String path = "Damage.firedamage";
		// FIRE and FIRE_TICK are different causes, so this switch covers only FIRE; burning over
		// time is governed by Damage.firetickdamage.
		if(config.getString(path).equals("false") && e.getCause().equals(DamageCause.FIRE)) {
			e.setCancelled(true);
		}
	}

}
