/*
 * Checks the config end to end. A hand-edited TOML file with bad and odd values is written into a
 * temporary game folder before the game loads. The tests then read back the file the config
 * rewrote, the values its getters return and the effects a drink actually gives. Valid edits must
 * be kept, invalid ones put back to their defaults, and unknown names resolved to a fallback.
 */
package com.dalnozo.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.dalnozo.mod.config.DalnozoConfig;
import com.dalnozo.mod.config.DalnozoConfig.HeatRequirement;
import com.dalnozo.mod.drink.DrinkPower;
import com.dalnozo.mod.registry.ModDrinks;
import host.GameHost;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void loadWithEditedFile() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/dalnozo.toml"), """
            [drinks.pink_lady]
            durationTicks = 200
            amplifier = 11
            mixingHeat = "lukewarm"
            ingredients = ["Not A Location"]
            [drinks.dark_soul]
            power = "CHOKING"
            mixingHeat = "Heated"
            [drinks.orangepower]
            power = "flying"
            [firebreach]
            cryingObsidianChance = 1.5
            """);
        // GameHost keeps the first game loaded in the JVM, so this edited file is only read if no
        // other test class has loaded the game first.
        GameHost.load(gameDir);
    }

    @Test
    void theFileHoldsEveryValueWithItsComment() throws Exception {
        String file = Files.readString(gameDir.resolve("config/dalnozo.toml"));
        // Splitting at each newline followed by optional blanks and a # gives one piece more than
        // there are comment lines, so the -1 counts them: 7 drink sections of 5 values plus 2
        // firebreach values make 37.
        assertEquals(7 * 5 + 2, file.split("\n\\s*#").length - 1);
        assertTrue(file.contains("netherEvaporationChance = 0.25"));
        assertTrue(file.contains("\n[firebreach]") && file.contains("\t[drinks.firebreach]"));
    }

    @Test
    void editedValuesAreUsedAndInvalidOnesPutBack() {
        assertEquals(200, DalnozoConfig.durationFor("pink_lady"));
        // The edited 11 was rejected and comes back as 4, while 200 on the line above was kept.
        assertEquals(4, DalnozoConfig.amplifierFor("pink_lady"));
        assertEquals(HeatRequirement.SUPERHEATED, DalnozoConfig.heatFor("pink_lady"));
        assertEquals(List.of("minecraft:sugar", "minecraft:rabbit_foot"), DalnozoConfig.PINK_LADY.ingredients().get());
        assertEquals(DrinkPower.FIRE_RESISTANCE, DalnozoConfig.powerFor("orangepower"));
        assertEquals(DrinkPower.CHOKING, DalnozoConfig.powerFor("dark_soul"));
        assertEquals(HeatRequirement.HEATED, DalnozoConfig.heatFor("dark_soul"));
        // The edited 1.5 was rejected and comes back as 0.15.
        assertEquals(0.15, DalnozoConfig.FIREBREACH_CRYING_OBSIDIAN_CHANCE.get());

        DrinkingTest.assertEffect(DrinkingTest.drink(ModDrinks.PINK_LADY, 1, DrinkingTest.newPlayer()), MobEffects.MOVEMENT_SPEED, 200, 4);
        assertEquals(0, DrinkingTest.drink(ModDrinks.DARK_SOUL, 1, DrinkingTest.newPlayer()).getAirSupply());
    }

    @Test
    void unknownDrinksAndNamesFallBack() {
        // An unknown drink id gets orangepower's settings object itself, not a copy.
        assertSame(DalnozoConfig.ORANGEPOWER, DalnozoConfig.settingsFor("unknown"));
        assertEquals(DrinkPower.HASTE, DrinkPower.byConfigName("HaStE"));
        assertEquals(DrinkPower.FIRE_RESISTANCE, DrinkPower.byConfigName("flying"));
        assertFalse(DrinkPower.isConfigName("flying"));
        assertEquals(HeatRequirement.SUPERHEATED, HeatRequirement.byConfigName("lukewarm"));
    }
}
