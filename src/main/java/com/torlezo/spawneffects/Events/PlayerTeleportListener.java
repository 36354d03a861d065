/*
 * Gives a player the effect configured under teleportEffect whenever a teleport event fires for
 * them, with the duration and amplifier read at enable time, and otherwise logs a warning for an
 * unset or unknown id.
 */
package com.torlezo.spawneffects.Events;

import com.torlezo.spawneffects.SpawnEffects;

import java.util.logging.Level;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerTeleportListener implements Listener {

    SpawnEffects plugin;

    public PlayerTeleportListener(SpawnEffects instance) {
        plugin = instance;
    }

    @EventHandler
    public void onPlayerTeleport(PlayerTeleportEvent event) {
        if (plugin.teleportEffectId != null && PotionEffectType.getByName(plugin.teleportEffectId) != null) {
            if (plugin.debugMode) plugin.getLogger().log(Level.INFO, "Player: " + event.getPlayer().getName() + " triggered the PlayerTeleportEvent.");
            event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.getByName(plugin.teleportEffectId), plugin.teleportEffectTime * 20, plugin.teleportEffectAmplifier));
        } else {
            // This warning is logged on every teleport while the setting stays invalid, not once
            // at startup.
            plugin.getLogger().log(Level.WARNING, "The PlayerTeleportEffect is not set or is configured incorrectly.");
        }
    }

}
