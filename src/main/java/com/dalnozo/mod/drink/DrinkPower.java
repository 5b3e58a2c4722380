/*
 * Lists the drink powers, each paired with a lowercase config name. byConfigName and isConfigName
 * compare a string with these names after lowercasing it with Locale.ROOT, so the match ignores
 * case and does not change with the system locale.
 */
package com.dalnozo.mod.drink;

import java.util.Locale;

public enum DrinkPower {
    FIRE_RESISTANCE("fire_resistance"),
    HASTE("haste"),
    UNDERWATER_GUARD("underwater_guard"),
    DOUBLE_HEALTH("double_health"),
    FULL_FOOD_STRENGTH("full_food_strength"),
    DOUBLE_SPEED("double_speed"),
    BURNING("burning"),
    CHOKING("choking");

    private final String configName;

    DrinkPower(String configName) {
        this.configName = configName;
    }

    public String configName() {
        return configName;
    }

    public static DrinkPower byConfigName(String value) {
        // A null value throws a NullPointerException here.
        String normalized = value.toLowerCase(Locale.ROOT);

        for (DrinkPower power : values()) {
            if (power.configName.equals(normalized)) {
                return power;
            }
        }

        // Any unmatched name, such as "speed", falls back to FIRE_RESISTANCE; isConfigName reports
        // the same match without this fallback.
        return FIRE_RESISTANCE;
    }

    public static boolean isConfigName(String value) {
        String normalized = value.toLowerCase(Locale.ROOT);

        for (DrinkPower power : values()) {
            if (power.configName.equals(normalized)) {
                return true;
            }
        }

        return false;
    }
}
