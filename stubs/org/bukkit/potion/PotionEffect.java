// Stand-in for the Bukkit server API.
package org.bukkit.potion;

public class PotionEffect {

    /**
     * This is a public field, while Bukkit exposes it through getType().
     */
    public final PotionEffectType type;
    private final int duration;
    private final int amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public String toString() {
        return type + " " + duration + " " + amplifier;
    }

}
