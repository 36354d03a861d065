/*
 * Gives each joining player the effect configured under joinEffect, using values SpawnEffects read
 * at enable time, or logs a warning when the id is unset or names no known effect type.
 */
package com.torlezo.spawneffects.Events;

import com.torlezo.spawneffects.SpawnEffects;

import java.util.logging.Level;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerJoinListener implements Listener {

    SpawnEffects plugin;

    public PlayerJoinListener(SpawnEffects instance) {
        plugin = instance;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        if (plugin.joinEffectId != null && PotionEffectType.getByName(plugin.joinEffectId) != null) {
            if (plugin.debugMode) plugin.getLogger().log(Level.INFO, "Player: " + event.getPlayer().getName() + " triggered the PlayerJoinEvent.");
            // Seconds times 20 gives ticks, so the default time of 5 lasts 100 ticks.
            event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.getByName(plugin.joinEffectId), plugin.joinEffectTime * 20, plugin.joinEffectAmplifier));
        } else {
            plugin.getLogger().log(Level.WARNING, "The PlayerJoinEffect is not set or is configured incorrectly.");
        }
    }

}
