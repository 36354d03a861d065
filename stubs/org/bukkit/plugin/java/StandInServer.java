// Stand-in for a Bukkit server: loads the plug-in by its plugin.yml, fires each EVENT PLAYER pair, prints the effects.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static JavaPlugin load(File folder) throws Exception {
        Bukkit.pluginManager = new PluginManager();
        Bukkit.scheduler = new BukkitScheduler();
        Map<String, String> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        String name = description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        plugin.logger = Logger.getLogger(name);
        plugin.config = new FileConfiguration(new File(folder, "plugins/" + name + "/config.yml"));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load(new File("."));
        Map<String, Player> players = new LinkedHashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            String event = Character.toUpperCase(args[i].charAt(0)) + args[i].substring(1);
            Player player = players.computeIfAbsent(args[i + 1], Player::new);
            // Real Bukkit player events have no constructor taking only a Player; this call relies
            // on the stub events, which are built from the player alone.
            Bukkit.getPluginManager().callEvent(Class.forName("org.bukkit.event.player.Player" + event + "Event")
                    .getConstructor(Player.class).newInstance(player));
        }
        Bukkit.getScheduler().advance(20);
        players.forEach((name, player) -> player.effects.values().forEach(effect -> System.out.println(name + " " + effect)));
        plugin.onDisable();
    }

}
