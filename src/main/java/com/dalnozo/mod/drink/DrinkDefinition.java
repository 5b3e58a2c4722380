/*
 * Holds one drink's fixed data, from which ModDrinks derives registry names and the drink item's
 * food values.
 */
package com.dalnozo.mod.drink;

import net.minecraft.world.food.FoodProperties;

public record DrinkDefinition(
        String id,
        String englishName,
        String germanName,
        int tintColor,
        DrinkPower power,
        int durationTicks,
        int amplifier
) {
    /**
     * For example, the id pink_lady gives pink_lady_bucket.
     */
    public String bucketId() {
        return id + "_bucket";
    }

    /**
     * alwaysEdible lets a player drink even when full; FULL_FOOD_STRENGTH gives 20 nutrition with
     * modifier 1.0, and every other power gives 1 with 0.2.
     */
    public FoodProperties createFoodProperties() {
        FoodProperties.Builder builder = new FoodProperties.Builder()
                .alwaysEdible();

        if (power == DrinkPower.FULL_FOOD_STRENGTH) {
            return builder
                    .nutrition(20)
                    .saturationModifier(1.0f)
                    .build();
        }

        return builder
                .nutrition(1)
                .saturationModifier(0.2f)
                .build();
    }
}
