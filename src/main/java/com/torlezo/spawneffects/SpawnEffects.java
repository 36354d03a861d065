/*
 * Plugin entry point that writes default settings for the join, respawn and teleport effects into
 * the config, copies the configured values into public fields, and registers three listeners that
 * read those fields on each event. The fields are read only once in onEnable, so edits to the
 * config file take effect when the plugin is next enabled.
 */
package com.torlezo.spawneffects;

import com.torlezo.spawneffects.Events.PlayerJoinListener;
import com.torlezo.spawneffects.Events.PlayerRespawnListener;
import com.torlezo.spawneffects.Events.PlayerTeleportListener;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SpawnEffects extends JavaPlugin {

    /**
     * Self-reference passed to each listener's constructor so they can read the settings fields
     * below.
     */
    public SpawnEffects instance = this;

    public String joinEffectId;
    /**
     * Duration in seconds; listeners multiply it by 20 to get ticks.
     */
    public int joinEffectTime;
    public int joinEffectAmplifier;

    public String respawnEffectId;
    public int respawnEffectTime;
    public int respawnEffectAmplifier;

    public String teleportEffectId;
    public int teleportEffectTime;
    public int teleportEffectAmplifier;

    public boolean debugMode;

    @Override
    public void onEnable() {
        // Must run before the reads below so missing keys fall back to the defaults it registers.
        loadConfiguration();

        joinEffectId = this.getConfig().getString("joinEffect.id");
        joinEffectTime = this.getConfig().getInt("joinEffect.time");
        joinEffectAmplifier = this.getConfig().getInt("joinEffect.amplifier");

        respawnEffectId = this.getConfig().getString("respawnEffect.id");
        respawnEffectTime = this.getConfig().getInt("respawnEffect.time");
        respawnEffectAmplifier = this.getConfig().getInt("respawnEffect.amplifier");

        teleportEffectId = this.getConfig().getString("teleportEffect.id");
        teleportEffectTime = this.getConfig().getInt("teleportEffect.time");
        teleportEffectAmplifier = this.getConfig().getInt("teleportEffect.amplifier");

        debugMode = this.getConfig().getBoolean("settings.debug");

        Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(instance), this);
        Bukkit.getPluginManager().registerEvents(new PlayerRespawnListener(instance), this);
        Bukkit.getPluginManager().registerEvents(new PlayerTeleportListener(instance), this);

        this.getLogger().log(Level.INFO, "Plugin enabled!");
    }

    @Override
    public void onDisable() {
    }

    public void loadConfiguration() {
        this.getConfig().addDefault("joinEffect.id", "JUMP");
        this.getConfig().addDefault("joinEffect.time", 5);
        this.getConfig().addDefault("joinEffect.amplifier", 1);

        this.getConfig().addDefault("respawnEffect.id", "JUMP");
        this.getConfig().addDefault("respawnEffect.time", 5);
        this.getConfig().addDefault("respawnEffect.amplifier", 1);

        this.getConfig().addDefault("teleportEffect.id", "JUMP");
        this.getConfig().addDefault("teleportEffect.time", 5);
        this.getConfig().addDefault("teleportEffect.amplifier", 1);

        this.getConfig().addDefault("settings.debug", false);

        // copyDefaults makes the defaults part of the saved config, so saveConfig writes any
        // missing keys into the plugin's config file without overwriting values already set.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }

}
