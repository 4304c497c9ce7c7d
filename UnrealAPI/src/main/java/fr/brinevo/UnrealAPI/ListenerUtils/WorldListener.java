/*
 * Reacts to entities changing blocks, choosing a branch by the metadata tags on the entity. A
 * falling block tagged "uapi", as EntityUtils.shootBlock tags it, raises a
 * FallingBlockHitBlockEvent. An entity tagged "realisticExplosion" plays a stone dig sound at the
 * block. "cancelplace" cancels the change in both remaining branches.
 */
package fr.brinevo.UnrealAPI.ListenerUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;

public class WorldListener implements Listener {

	@EventHandler
	public void onEntityChangeBlock(EntityChangeBlockEvent event) {
		if (event.getEntity().hasMetadata("uapi")) {
			// The cast relies on "uapi" being placed only on falling blocks, as shootBlock does.
			FallingBlock fallingBlock = (FallingBlock) event.getEntity();
			Material material = fallingBlock.getMaterial();
			Bukkit.getPluginManager().callEvent(
					new FallingBlockHitBlockEvent(material, fallingBlock.getLocation()));
		} else if (event.getEntity().hasMetadata("realisticExplosion")) {
			// Cancelling here still lets the sound below play.
			if (event.getEntity().hasMetadata("cancelplace")) {
				event.setCancelled(true);
			}
			event.getBlock()
					.getLocation()
					.getWorld()
					.playSound(event.getBlock().getLocation(),
							Sound.DIG_STONE, 1, 1);
		} else if(event.getEntity().hasMetadata("cancelplace")){
			event.setCancelled(true);
		}
	}
}
