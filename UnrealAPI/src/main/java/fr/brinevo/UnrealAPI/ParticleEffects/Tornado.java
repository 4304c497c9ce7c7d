package fr.brinevo.UnrealAPI.ParticleEffects;

import org.bukkit.event.Listener;

/**
 * Registered by Main as a listener; it handles no event.
 */
public class Tornado implements Listener {
}
