/*
 * Pours drink buckets into fresh levels next to lava and checks what the placed fluid does.
 * FIREBREACH hardens lava it touches into obsidian or crying obsidian, both when it is poured and
 * when lava arrives later, and it can vanish in ultra-warm dimensions, while other drinks leave
 * lava alone. The chances are config values that each test sets for itself, since an earlier test
 * leaves them changed. The last test checks that each bucket places its own fluid block and that
 * each fluid type reports its drink's tint.
 */
package com.dalnozo.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.dalnozo.mod.config.DalnozoConfig;
import com.dalnozo.mod.drink.DrinkBundle;
import com.dalnozo.mod.registry.ModDrinks;
import host.GameHost;
import java.nio.file.Path;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.dimension.DimensionType;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class FluidTest {
    private static final BlockPos POS = BlockPos.ZERO, EAST = new BlockPos(1, 0, 0), ABOVE = new BlockPos(0, 1, 0);

    @BeforeAll
    static void load(@TempDir Path gameDir) {
        GameHost.load(gameDir);
    }

    /** Lava east of POS, the drink poured at POS, then lava arriving above it. */
    private static Level pourNextToLava(DrinkBundle drink, boolean ultraWarm) {
        // Passing true gives an ultra-warm, Nether-like dimension.
        Level level = new Level(false, new DimensionType(ultraWarm));
        level.setBlock(EAST, Blocks.LAVA.defaultBlockState(), Block.UPDATE_ALL);
        drink.bucketItem().get().emptyContents(null, level, POS);
        level.setBlock(ABOVE, Blocks.LAVA.defaultBlockState(), Block.UPDATE_ALL);
        return level;
    }

    @Test
    void firebreachHardensTouchingLavaAtPlacementAndWhenLavaArrives() {
        // Chance 0 forces plain obsidian; the 1.0 set below forces crying obsidian.
        DalnozoConfig.FIREBREACH_CRYING_OBSIDIAN_CHANCE.set(0.0);
        Level level = pourNextToLava(ModDrinks.FIREBREACH, false);
        // The drink itself stays at POS; only the lava beside and above it hardens.
        assertSame(ModDrinks.FIREBREACH.fluidBlock().get(), level.getBlockState(POS).getBlock());
        assertSame(Blocks.OBSIDIAN, level.getBlockState(EAST).getBlock());
        assertSame(Blocks.OBSIDIAN, level.getBlockState(ABOVE).getBlock());

        DalnozoConfig.FIREBREACH_CRYING_OBSIDIAN_CHANCE.set(1.0);
        level = pourNextToLava(ModDrinks.FIREBREACH, false);
        assertSame(Blocks.CRYING_OBSIDIAN, level.getBlockState(EAST).getBlock());
        assertSame(Blocks.CRYING_OBSIDIAN, level.getBlockState(ABOVE).getBlock());
    }

    @Test
    void firebreachEvaporatesInUltraWarmDimensionsAndOtherDrinksHardenNothing() {
        DalnozoConfig.FIREBREACH_NETHER_EVAPORATION_CHANCE.set(1.0);
        Level nether = pourNextToLava(ModDrinks.FIREBREACH, true);
        // With evaporation certain, the drink is gone and the lava east stays lava, so an
        // evaporating pour hardens nothing, not even lava that was there when it was placed.
        assertSame(Blocks.AIR, nether.getBlockState(POS).getBlock());
        assertSame(Blocks.LAVA, nether.getBlockState(EAST).getBlock());

        DalnozoConfig.FIREBREACH_NETHER_EVAPORATION_CHANCE.set(0.0);
        DalnozoConfig.FIREBREACH_CRYING_OBSIDIAN_CHANCE.set(0.0);
        // With evaporation off, a pour in the Nether hardens lava just as one in the overworld
        // does.
        assertSame(Blocks.OBSIDIAN, pourNextToLava(ModDrinks.FIREBREACH, true).getBlockState(EAST).getBlock());
        // A drink other than FIREBREACH leaves lava as it is.
        assertSame(Blocks.LAVA, pourNextToLava(ModDrinks.PINK_LADY, false).getBlockState(EAST).getBlock());
    }

    @Test
    void eachBucketPoursItsOwnFluidAndEachFluidTypeHandsTheClientItsTint() {
        for (DrinkBundle drink : ModDrinks.getAllBundles()) {
            Level level = new Level(false, new DimensionType(false));
            drink.bucketItem().get().emptyContents(null, level, POS);
            assertSame(drink.fluidBlock().get(), level.getBlockState(POS).getBlock());
            // The assertions run inside the callback, so they only run if initializeClient calls
            // the consumer.
            drink.fluidType().get().initializeClient(client -> {
                assertEquals(drink.definition().tintColor(), client.getTintColor());
                assertEquals("minecraft:block/water_still", client.getStillTexture().toString());
            });
        }
    }
}
