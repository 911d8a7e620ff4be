/*
 * Stops contact damage whenever Damage.contactdamage reads false, by checking each
 * EntityDamageEvent's cause.
 */
package norvovio.utiliticommands.events.Damage;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

import norvovio.utiliticommands.UtilitiCommands;

public class OnContactDamage implements Listener {

	UtilitiCommands plugin;
	
	public OnContactDamage(UtilitiCommands instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onContactDamage(EntityDamageEvent e) {
		FileConfiguration config = plugin.getConfig();
		String path = "Damage.contactdamage";
		// Only the exact text false disables it, so true, False or any other text keeps the
		// damage. The handler only ever sets cancelled to true and never revives damage cancelled
		// elsewhere.
		if(config.getString(path).equals("false") && e.getCause().equals(DamageCause.CONTACT)) {
			e.setCancelled(true);
		}
	}

}
