/*
 * Loads the mod into the test host once and checks what it registered under the dalnozo namespace,
 * the contents and order of its creative tab, the config file it writes and which recipes the
 * config lets load. The recipe test changes pink_lady's heat setting and leaves it changed.
 */
package com.dalnozo.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.dalnozo.mod.config.DalnozoConfig;
import com.dalnozo.mod.fluid.TintedFluidType;
import com.dalnozo.mod.registry.ModCreativeTabs;
import com.dalnozo.mod.registry.ModDrinks;
import host.GameHost;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void load() {
        GameHost.load(gameDir);
    }

    /**
     * Counts only ids whose text starts with dalnozo:, so vanilla entries in the same registry are
     * ignored.
     */
    private static <T> long count(ResourceKey<? extends Registry<T>> key) {
        return Registry.byKey(key).keySet().stream().filter(id -> id.toString().startsWith("dalnozo:")).count();
    }

    @Test
    void registersEveryEntryAndTheConfig() {
        // 7 drinks give 15 items (each drink and its bucket, plus the empty can), 7 blocks, 14
        // fluids (two per drink) and 7 fluid types.
        assertEquals(15, count(Registries.ITEM));
        assertEquals(7, count(Registries.BLOCK));
        assertEquals(14, count(Registries.FLUID));
        assertEquals(7, count(NeoForgeRegistries.Keys.FLUID_TYPES));
        assertEquals(1, count(Registries.MOB_EFFECT));
        assertEquals(1, count(Registries.CREATIVE_MODE_TAB));
        assertEquals(1, count(NeoForgeRegistries.Keys.CONDITION_CODECS));
        assertInstanceOf(TintedFluidType.class, ModDrinks.FIREBREACH.fluidType().get());
        assertTrue(Files.exists(gameDir.resolve("config/dalnozo.toml")));
    }

    @Test
    void creativeTabListsTheCanThenEachDrinkAndItsBucket() {
        CreativeModeTab tab = ModCreativeTabs.DRINKS_TAB.get();
        assertEquals("Dalnozo Drinks", tab.getDisplayName().getString());
        assertSame(ModDrinks.ORANGEPOWER.drinkItem().get(), tab.getIconItem().getItem());
        List<Object> expected = new ArrayList<>(List.of(ModDrinks.EMPTY_CAN.get()));
        ModDrinks.getAllBundles().forEach(bundle -> expected.addAll(List.of(bundle.drinkItem().get(), bundle.bucketItem().get())));
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void theConfiguredHeatChoosesWhichRecipeLoads() {
        // The expected list is sorted because GameHost collects recipe files in a TreeMap; with
        // the default heat, each drink's superheated recipe loads.
        assertEquals(ModDrinks.getAllBundles().stream().map(drink -> "dalnozo:" + drink.definition().id() + "_superheated").sorted().toList(),
            GameHost.load(gameDir).loadRecipes());

        // GameHost.load hands back the game already loaded, so this change shows in the next
        // loadRecipes only because the recipe conditions read the config when they are tested.
        DalnozoConfig.PINK_LADY.mixingHeat().set("heated");
        List<String> recipes = GameHost.load(gameDir).loadRecipes();
        assertTrue(recipes.contains("dalnozo:pink_lady_heated"));
        assertFalse(recipes.contains("dalnozo:pink_lady_superheated"));
        // Still 7 in all: pink_lady's heated recipe replaces its superheated one.
        assertEquals(7, recipes.size());
    }
}
