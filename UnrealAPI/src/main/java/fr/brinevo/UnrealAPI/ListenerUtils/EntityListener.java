/*
 * Listens for every entity damage event and re-raises narrower events through the plugin manager:
 * an arrow hit, explosion damage or fire damage. The arrow check and the cause check are
 * independent, so one damage event may raise two of these events. The handler also runs for
 * cancelled events, since ignoreCancelled is not set.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

/**
 * Turns the server's damage events of any entity, players included, into this API's entity events.
 */
public class EntityListener implements Listener {

	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) {
		Entity damaged = event.getEntity();
		// Only the by-entity subtype carries a damager, so the instanceof test must come before
		// the cast.
		if (event instanceof EntityDamageByEntityEvent && ((EntityDamageByEntityEvent) event).getDamager() instanceof Arrow) {
			Arrow arrow = (Arrow) ((EntityDamageByEntityEvent) event).getDamager();
			Bukkit.getPluginManager().callEvent(new EntityDamageByArrowEvent(arrow, damaged));
		}
		DamageCause cause = event.getCause();
		// Block and entity explosions both count; FIRE and FIRE_TICK both count as fire.
		if (cause == DamageCause.BLOCK_EXPLOSION || cause == DamageCause.ENTITY_EXPLOSION) {
			Bukkit.getPluginManager().callEvent(new EntityDamageByExplosionEvent(damaged));
		} else if (cause == DamageCause.FIRE || cause == DamageCause.FIRE_TICK) {
			Bukkit.getPluginManager().callEvent(new EntityDamageByFireEvent(damaged));
		}
	}
}
