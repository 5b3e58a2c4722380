/*
 * Builds the common config spec plus one settings bundle per drink, and resolves drink ids to live
 * config values. Static fields run in source order: each defineDrink call opens a drinks.<id>
 * section on the shared builder, defines ingredients, power, duration, amplifier and mixing heat,
 * then records the bundle in DRINKS. The two Firebreach chances follow, and SPEC is built last,
 * after every value it must contain. The *For lookups read current values through settingsFor,
 * which falls back to orangepower.
 */
package com.dalnozo.mod.config;

import com.dalnozo.mod.drink.DrinkPower;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class DalnozoConfig {
    /**
     * Shared by every defineDrink call and the chance fields, so it must be initialised before
     * them, which textual order guarantees.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final Map<String, DrinkSettings> DRINKS = new LinkedHashMap<>();

    /**
     * Default 18000 ticks is 900 seconds, i.e. 15 minutes; amplifier 0 is level I.
     */
    public static final DrinkSettings ORANGEPOWER = defineDrink(
        "orangepower",
        "minecraft:blaze_powder",
        "minecraft:magma_cream",
        DrinkPower.FIRE_RESISTANCE,
        18000,
        0,
        HeatRequirement.SUPERHEATED
    );

    public static final DrinkSettings DARK_SOUL = defineDrink(
        "dark_soul",
        "minecraft:diamond",
        "minecraft:coal",
        DrinkPower.HASTE,
        18000,
        1,
        HeatRequirement.SUPERHEATED
    );

    public static final DrinkSettings FLOORAFLOWER = defineDrink(
        "flooraflower",
        "minecraft:prismarine_crystals",
        "minecraft:kelp",
        DrinkPower.UNDERWATER_GUARD,
        18000,
        0,
        HeatRequirement.SUPERHEATED
    );

    public static final DrinkSettings APFELARSCH_KAKTUSSEUCH = defineDrink(
        "apfelarsch_kaktusseuch",
        "minecraft:apple",
        "minecraft:cactus",
        DrinkPower.DOUBLE_HEALTH,
        18000,
        4,
        HeatRequirement.SUPERHEATED
    );

    public static final DrinkSettings BANANARAMA_DRAMA = defineDrink(
        "bananarama_drama",
        "minecraft:golden_apple",
        "minecraft:honey_bottle",
        DrinkPower.FULL_FOOD_STRENGTH,
        18000,
        1,
        HeatRequirement.SUPERHEATED
    );

    public static final DrinkSettings PINK_LADY = defineDrink(
        "pink_lady",
        "minecraft:sugar",
        "minecraft:rabbit_foot",
        DrinkPower.DOUBLE_SPEED,
        18000,
        4,
        HeatRequirement.SUPERHEATED
    );

    /**
     * Firebreach lasts only 600 ticks, i.e. 30 seconds, by default; its id is the one
     * DalnozoLiquidBlock checks for its lava and Nether behaviour.
     */
    public static final DrinkSettings FIREBREACH = defineDrink(
        "firebreach",
        "minecraft:nether_wart",
        "minecraft:blaze_powder",
        DrinkPower.BURNING,
        600,
        0,
        HeatRequirement.SUPERHEATED
    );

    /**
     * Read-only view of DRINKS, used by settingsFor.
     */
    public static final Map<String, DrinkSettings> DRINK_SETTINGS = Collections.unmodifiableMap(DRINKS);

    /**
     * Not inside any drinks section; the dotted key places it under a firebreach table.
     */
    public static final ModConfigSpec.DoubleValue FIREBREACH_NETHER_EVAPORATION_CHANCE = BUILDER
        .comment("Chance from 0.0 to 1.0 that placed Firebreach evaporates immediately in ultra-warm dimensions like the Nether.")
        .defineInRange("firebreach.netherEvaporationChance", 0.25D, 0.0D, 1.0D);

    public static final ModConfigSpec.DoubleValue FIREBREACH_CRYING_OBSIDIAN_CHANCE = BUILDER
        .comment("Chance from 0.0 to 1.0 that Firebreach turns touched lava into crying obsidian instead of obsidian.")
        .defineInRange("firebreach.cryingObsidianChance", 0.15D, 0.0D, 1.0D);

    public static final ModConfigSpec SPEC = BUILDER.build();

    private DalnozoConfig() {
    }

    /**
     * Unknown ids fall back to orangepower's settings rather than failing.
     */
    public static DrinkSettings settingsFor(String drinkId) {
        return DRINK_SETTINGS.getOrDefault(drinkId, ORANGEPOWER);
    }

    public static DrinkPower powerFor(String drinkId) {
        // Each call reads the current config value, so results follow config reloads.
        return DrinkPower.byConfigName(settingsFor(drinkId).power().get());
    }

    public static int durationFor(String drinkId) {
        return settingsFor(drinkId).durationTicks().get();
    }

    public static int amplifierFor(String drinkId) {
        return settingsFor(drinkId).amplifier().get();
    }

    public static HeatRequirement heatFor(String drinkId) {
        // The validator limits the stored string to heated or superheated in any letter case, and
        // byConfigName lowercases it before matching.
        return HeatRequirement.byConfigName(settingsFor(drinkId).mixingHeat().get());
    }

    private static DrinkSettings defineDrink(
        String id,
        String firstIngredient,
        String secondIngredient,
        DrinkPower power,
        int durationTicks,
        int amplifier,
        HeatRequirement heatRequirement
    ) {
        // The dotted path opens two nested sections, drinks and then the id, e.g.
        // drinks.dark_soul.
        BUILDER.push("drinks." + id);

        // Defaults to the two given ingredients; each entry must parse as a resource location, an
        // empty list is accepted, and the blank supplier only seeds newly added entries.
        ModConfigSpec.ConfigValue<List<? extends String>> ingredients = BUILDER
                .comment("Create mixing ingredients for this drink. The bundled datapack uses these defaults; override recipe JSONs/datapacks if JEI should show changed ingredients.")
                .defineListAllowEmpty(
                        "ingredients",
                        List.of(firstIngredient, secondIngredient),
                        () -> "",
                        DalnozoConfig::isResourceLocation
                );
        ModConfigSpec.ConfigValue<String> configuredPower = BUILDER
            .comment("Drink power. Allowed: fire_resistance, haste, underwater_guard, double_health, full_food_strength, double_speed, burning, choking.")
            .define("power", power.configName(), DalnozoConfig::isDrinkPower);

        // Range 1 to 72000 ticks, i.e. 0.05 seconds up to one hour.
        ModConfigSpec.IntValue configuredDuration = BUILDER
            .comment("Effect duration in ticks. 20 ticks = 1 second.")
            .defineInRange("durationTicks", durationTicks, 1, 72000);
        // Capped at 10, i.e. level XI.
        ModConfigSpec.IntValue configuredAmplifier = BUILDER
            .comment("Effect amplifier. 0 is level I, 1 is level II, and so on.")
            .defineInRange("amplifier", amplifier, 0, 10);
        ModConfigSpec.ConfigValue<String> mixingHeat = BUILDER
            .comment("Create mixer heat requirement. Allowed: heated, superheated.")
            .define("mixingHeat", heatRequirement.configName(), DalnozoConfig::isHeatRequirement);

        // Pops both levels of the drink section so later definitions are not nested inside it.
        BUILDER.pop(2);

        // Stored under the plain id, e.g. firebreach, which is the key settingsFor looks up.
        DrinkSettings settings = new DrinkSettings(ingredients, configuredPower, configuredDuration, configuredAmplifier, mixingHeat);
        DRINKS.put(id, settings);
        return settings;
    }

    private static boolean isResourceLocation(Object value) {
        // Non-strings and any string ResourceLocation.parse rejects are invalid; minecraft:kelp
        // passes, minecraft:Kelp fails on the uppercase letter.
        if (value instanceof String stringValue) {
            try {
                ResourceLocation.parse(stringValue);
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }

        return false;
    }

    private static boolean isDrinkPower(Object value) {
        // The instanceof pattern makes non-strings, including null, invalid without a cast.
        return value instanceof String stringValue && DrinkPower.isConfigName(stringValue);
    }

    private static boolean isHeatRequirement(Object value) {
        return value instanceof String stringValue && HeatRequirement.isConfigName(stringValue);
    }

    public record DrinkSettings(
        ModConfigSpec.ConfigValue<List<? extends String>> ingredients,
        ModConfigSpec.ConfigValue<String> power,
        ModConfigSpec.IntValue durationTicks,
        ModConfigSpec.IntValue amplifier,
        ModConfigSpec.ConfigValue<String> mixingHeat
    ) {
    }

    /**
     * Mixer heat levels; configName is the lowercase spelling stored in config and compared by
     * MixingHeatCondition.
     */
    public enum HeatRequirement {
        HEATED("heated"),
        SUPERHEATED("superheated");

        private final String configName;

        HeatRequirement(String configName) {
            this.configName = configName;
        }

        public String configName() {
            return configName;
        }

        /**
         * Case-insensitive lookup: "Heated" lowercases to heated and matches HEATED, while an
         * unrecognised string yields SUPERHEATED instead of failing.
         */
        public static HeatRequirement byConfigName(String value) {
            String normalized = value.toLowerCase(Locale.ROOT);
            for (HeatRequirement requirement : values()) {
                if (requirement.configName.equals(normalized)) {
                    return requirement;
                }
            }

            return SUPERHEATED;
        }

        /**
         * Same matching as byConfigName but reports whether a match exists, so the validator also
         * accepts "SUPERHEATED".
         */
        public static boolean isConfigName(String value) {
            String normalized = value.toLowerCase(Locale.ROOT);
            for (HeatRequirement requirement : values()) {
                if (requirement.configName.equals(normalized)) {
                    return true;
                }
            }

            return false;
        }
    }
}
