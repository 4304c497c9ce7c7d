/*
 * Listens for damage, death and inventory-click events and re-raises narrower player events
 * through the plugin manager. Damage to any non-player entity is dropped at once. For a player, a
 * damager check (player or arrow) and a cause check (explosion, fire, drowning) run independently,
 * so one damage event can raise two events. Deaths raise a kill event only when the server records
 * a killing player. Clicks raise a repair event only on an anvil's result slot.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

/**
 * Turns the server's damage, death and anvil events of players into this API's player events.
 */
public class PlayerListeners implements Listener {

	@EventHandler
	public void onPlayerDamage(EntityDamageEvent event) {
		if (!(event.getEntity() instanceof Player)) {
			return;
		}
		Player damaged = (Player) event.getEntity();
		if (event instanceof EntityDamageByEntityEvent) {
			Entity damager = ((EntityDamageByEntityEvent) event).getDamager();
			// The victim is passed first and the attacker second.
			if (damager instanceof Player) {
				Bukkit.getPluginManager().callEvent(new PlayerDamagePlayerEvent(damaged, (Player) damager));
			} else if (damager instanceof Arrow) {
				Bukkit.getPluginManager().callEvent(new PlayerDamageByArrowEvent((Arrow) damager, damaged));
			}
		}
		DamageCause cause = event.getCause();
		// Only one cause event is raised per damage, because the branches are exclusive.
		if (cause == DamageCause.BLOCK_EXPLOSION || cause == DamageCause.ENTITY_EXPLOSION) {
			Bukkit.getPluginManager().callEvent(new PlayerDamageByExplosionEvent(damaged));
		} else if (cause == DamageCause.FIRE || cause == DamageCause.FIRE_TICK) {
			Bukkit.getPluginManager().callEvent(new PlayerDamageByFireEvent(damaged));
		} else if (cause == DamageCause.DROWNING) {
			Bukkit.getPluginManager().callEvent(new PlayerDrownEvent(damaged));
		}
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		// getKiller is null unless a player dealt the kill, so deaths to mobs or the environment
		// raise nothing.
		Player killer = event.getEntity().getKiller();
		if (killer != null) {
			Bukkit.getPluginManager().callEvent(new PlayerKillPlayerEvent(event.getEntity(), killer));
		}
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		// Raw slot 2 is the anvil's result; slots 0 and 1 hold what goes into it.
		Inventory inventory = event.getInventory();
		// A null current item means the slot is empty, so clicks on an empty result slot raise
		// nothing.
		if (inventory.getType() == InventoryType.ANVIL && event.getRawSlot() == 2 && event.getCurrentItem() != null) {
			// The clicker is cast to Player without a check, and the two inputs are read from the
			// anvil at click time.
			Bukkit.getPluginManager().callEvent(new AnvilRepairItemEvent((Player) event.getWhoClicked(),
					inventory.getItem(0), inventory.getItem(1), event.getCurrentItem()));
		}
	}
}
