// Stand-in for the Bukkit server API.
package org.bukkit.potion;

import java.util.Arrays;

public enum PotionEffectType {

    SPEED, SLOW, FAST_DIGGING, SLOW_DIGGING, INCREASE_DAMAGE, HEAL, HARM, JUMP, CONFUSION, REGENERATION,
    DAMAGE_RESISTANCE, FIRE_RESISTANCE, WATER_BREATHING, INVISIBILITY, BLINDNESS, NIGHT_VISION, HUNGER, WEAKNESS,
    POISON, WITHER, HEALTH_BOOST, ABSORPTION, SATURATION;

    public static PotionEffectType getByName(String name) {
        // The match is exact-case only, while Bukkit's lookup ignores case.
        return Arrays.stream(values()).filter(type -> type.name().equals(name)).findFirst().orElse(null);
    }

}
