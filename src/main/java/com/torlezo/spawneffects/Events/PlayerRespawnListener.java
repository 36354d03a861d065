/*
 * Gives each respawning player the effect configured under respawnEffect, applying it through a
 * task run a few ticks later rather than inside the event, and warns when the id is unset or
 * unknown.
 */
package com.torlezo.spawneffects.Events;

import com.torlezo.spawneffects.SpawnEffects;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerRespawnListener implements Listener {

    SpawnEffects plugin;

    public PlayerRespawnListener(SpawnEffects instance) {
        plugin = instance;
    }

    @EventHandler
    public void onPlayerRespawn(final PlayerRespawnEvent event) {
        if (plugin.respawnEffectId != null && PotionEffectType.getByName(plugin.respawnEffectId) != null) {
            if (plugin.debugMode) plugin.getLogger().log(Level.INFO, "Player: " + event.getPlayer().getName() + " triggered the PlayerRespawnEvent.");
            // Delayed so the effect is applied after the player has actually respawned
            Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                @Override
                public void run() {
                    // The type is looked up by name again when the task runs, five ticks (a
                    // quarter second at 20 ticks per second) after the event; time times 20
                    // converts seconds to ticks.
                    event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.getByName(plugin.respawnEffectId), plugin.respawnEffectTime * 20, plugin.respawnEffectAmplifier));
                }
            }, 5L);
        } else {
            plugin.getLogger().log(Level.WARNING, "The PlayerRespawnEffect is not set or is configured incorrectly.");
        }
    }

}
