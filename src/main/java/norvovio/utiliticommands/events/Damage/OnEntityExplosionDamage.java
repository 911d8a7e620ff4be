/*
 * Cancels damage from entity explosions when Damage.entityexplosiondamage is the text false,
 * checking the cause of each EntityDamageEvent it receives.
 */
package norvovio.utiliticommands.events.Damage;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import norvovio.utiliticommands.UtilitiCommands;

public class OnEntityExplosionDamage implements Listener {

	UtilitiCommands plugin;
	
	public OnEntityExplosionDamage(UtilitiCommands instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onEntityExplosionDamage(EntityDamageEvent e) {
		FileConfiguration config = plugin.getConfig();
		String path = "Damage.entityexplosiondamage";
		// Only the ENTITY_EXPLOSION cause is matched here; block explosions are a separate cause,
		// so this switch does not affect them. The config key must exist.
		if(config.getString(path).equals("false") && e.getCause().equals(DamageCause.ENTITY_EXPLOSION)) {
			e.setCancelled(true);
		}
	}

}
