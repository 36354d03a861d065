// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player {

    private final String name;
    public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * This returns nothing, unlike Bukkit's, which returns a boolean.
     */
    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.type, effect);
    }

}
