/*
 * Cancels thorns damage when the config value Damage.thornsdamage is the text false; damage with
 * other causes passes through.
 */
package norvovio.utiliticommands.events.Damage;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import norvovio.utiliticommands.UtilitiCommands;

public class OnThornsDamage implements Listener {

	UtilitiCommands plugin;
	
	public OnThornsDamage(UtilitiCommands instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onThornsDamage(EntityDamageEvent e) {
		FileConfiguration config = plugin.getConfig();
		String path = "Damage.thornsdamage";
		// Both the text false and the THORNS cause are required; otherwise the event is untouched.
		// The config key must be present.
		if(config.getString(path).equals("false") && e.getCause().equals(DamageCause.THORNS)) {
			e.setCancelled(true);
		}
	}

}
