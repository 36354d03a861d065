/*
 * Tests start the plug-in through StandInServer in a JUnit temporary folder, optionally writing
 * config.yml first, fire player events through the stub plugin manager, and then check the saved
 * config text, the effects collected on one player and the logger's messages. Delayed tasks run
 * only when a test advances the scheduler.
 */
package com.torlezo.spawneffects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawnEffectsTest {

    static final String EFFECT = "  id: JUMP\n  time: 5\n  amplifier: 1\n";
    /**
     * This is the exact text the plug-in must save when no config exists, key order included.
     */
    static final String DEFAULTS = "joinEffect:\n" + EFFECT + "respawnEffect:\n" + EFFECT + "teleportEffect:\n" + EFFECT
            + "settings:\n  debug: false\n";

    @TempDir
    File folder;
    final List<String> log = new ArrayList<>();
    final Player alex = new Player("Alex");

    String run(String config, Object... events) throws Exception {
        File file = new File(folder, "plugins/SpawnEffects/config.yml");
        if (config != null) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), config.getBytes());
        }
        // The filter adds each message to log and rejects the record, because add returns true, so
        // messages are collected instead of printed; clearing drops the previous run's messages
        // within one test.
        StandInServer.load(folder).getLogger().setFilter(record -> !log.add(record.getMessage()));
        log.clear();
        for (Object event : events) {
            Bukkit.getPluginManager().callEvent(event);
        }
        return new String(Files.readAllBytes(file.toPath()));
    }

    String effects() {
        return alex.effects.values().toString();
    }

    @Test
    void enableWritesTheDefaults() throws Exception {
        assertEquals(DEFAULTS, run(null));
    }

    @Test
    void joinGivesTheAdminsEffectAndEnableKeepsIt() throws Exception {
        // The admin's id and time survive enable, while the missing amplifier is filled from its
        // default of 1.
        assertEquals(DEFAULTS.replaceFirst("JUMP\n  time: 5", "SPEED\n  time: 10"),
                run("joinEffect: {id: SPEED, time: 10}", new PlayerJoinEvent(alex)));
        // Duration is time times 20 ticks, so a time of 10 gives 200.
        assertEquals("[SPEED 200 1]", effects());
    }

    @Test
    void respawnGivesTheEffectOnTheFifthTick() throws Exception {
        run("respawnEffect: {id: HEAL, amplifier: 3}", new PlayerRespawnEvent(alex));
        // Four ticks after the respawn nothing is applied yet; the effect lands on the fifth, and
        // the defaulted time of 5 gives a duration of 100.
        Bukkit.getScheduler().advance(4);
        assertEquals("[]", effects());
        Bukkit.getScheduler().advance(1);
        assertEquals("[HEAL 100 3]", effects());
    }

    @Test
    void teleportGivesTheEffect() throws Exception {
        run("teleportEffect: {id: HUNGER, time: 1, amplifier: 0}", new PlayerTeleportEvent(alex));
        assertEquals("[HUNGER 20 0]", effects());
    }

    @Test
    void badNamesWarnAndDebugLogsEachEventOnlyWhenSet() throws Exception {
        Object[] events = {new PlayerJoinEvent(alex), new PlayerRespawnEvent(alex), new PlayerTeleportEvent(alex)};
        run("{joinEffect: {id: NOPE}, respawnEffect: {id: NOPE}, teleportEffect: {id: ''}}", events);
        Bukkit.getScheduler().advance(5);
        assertEquals("[]", effects());
        // The replacement cuts each warning down to its event word, so this checks for one warning
        // per event, in firing order.
        assertEquals("[Join, Respawn, Teleport]",
                log.toString().replaceAll("The Player(\\w+)Effect is not set or is configured incorrectly\\.", "$1"));
        run("settings: {debug: true}", events);
        assertEquals("[Join, Respawn, Teleport]", log.toString().replaceAll("Player: Alex triggered the Player(\\w+)Event\\.", "$1"));
        run("settings: {debug: false}", events);
        assertEquals("[]", log.toString());
    }

}
