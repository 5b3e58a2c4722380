/*
 * Drives the mod's drinks through a test player: each case fills the main hand, starts using the
 * item and ticks the player until the drink finishes. It then checks effects, health, hunger,
 * fire, air, where the empty can goes and how fast a boat moves. Every case builds fresh players
 * in fresh levels, but the choking case rewrites FIREBREACH's config values and nothing here sets
 * them back.
 */
package com.dalnozo.mod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dalnozo.mod.config.DalnozoConfig;
import com.dalnozo.mod.drink.DrinkBundle;
import com.dalnozo.mod.registry.*;
import host.GameHost;
import java.nio.file.Path;
import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.dimension.DimensionType;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class DrinkingTest {
    @BeforeAll
    static void load(@TempDir Path gameDir) {
        GameHost.load(gameDir);
    }

    /**
     * Each call builds its own level that is not ultra-warm, so blocks and dropped items are never
     * shared between players.
     */
    static Player newPlayer() {
        return new Player(new Level(false, new DimensionType(false)));
    }

    /** Uses a stack of the drink from the main hand; the drink is still in hand until its 32nd tick. */
    static Player drink(DrinkBundle bundle, int count, Player player) {
        player.setItemInHand(MAIN_HAND, new ItemStack(bundle.drinkItem().get(), count));
        player.getItemInHand(MAIN_HAND).getItem().use(player.level(), player, MAIN_HAND);
        // Ticks 1 through 31 after the use call; the assertion below proves the drink has not
        // finished early.
        for (int tick = 1; tick < 32; tick++) {
            player.tick();
        }
        assertSame(bundle.drinkItem().get(), player.getItemInHand(MAIN_HAND).getItem());
        // The 32nd tick finishes the drink, applying its power and shrinking or replacing the held
        // stack.
        player.tick();
        return player;
    }

    static void assertEffect(Player player, Holder<MobEffect> effect, int duration, int amplifier) {
        assertEquals(duration, player.getEffect(effect).getDuration());
        assertEquals(amplifier, player.getEffect(effect).getAmplifier());
    }

    @Test
    void drinkingTheLastCanAppliesItsPowerAndLeavesAnEmptyCanInHand() {
        Player player = drink(ModDrinks.ORANGEPOWER, 1, newPlayer());
        // 18000 ticks at amplifier 0 are what this test expects from orangepower's default
        // settings.
        assertEffect(player, FIRE_RESISTANCE, 18000, 0);
        // With a single can, the used stack is swapped for the empty can in the same hand.
        assertSame(ModDrinks.EMPTY_CAN.get(), player.getItemInHand(MAIN_HAND).getItem());
    }

    @Test
    void eachPowerUsesTheConfiguredDurationAndAmplifier() {
        assertEffect(drink(ModDrinks.DARK_SOUL, 1, newPlayer()), DIG_SPEED, 18000, 1);
        assertEffect(drink(ModDrinks.PINK_LADY, 1, newPlayer()), MOVEMENT_SPEED, 18000, 4);

        Player guarded = newPlayer();
        guarded.addEffect(new MobEffectInstance(MOVEMENT_SLOWDOWN, 100, 0));
        // Drinking both applies the guard and removes the slowness the player already had.
        assertEffect(drink(ModDrinks.FLOORAFLOWER, 1, guarded), ModEffects.FLOORAFLOWER_GUARD, 18000, 0);
        assertFalse(guarded.hasEffect(MOVEMENT_SLOWDOWN));

        Player healthy = drink(ModDrinks.APFELARSCH_KAKTUSSEUCH, 1, newPlayer());
        assertEffect(healthy, HEALTH_BOOST, 18000, 4);
        // 20 base health plus 4 for each of the five levels of amplifier 4 gives 40, and the drink
        // leaves the player at that full value.
        assertEquals(40, healthy.getHealth());

        Player hungry = newPlayer();
        // Starting nearly starved at 2 makes the refill to 20 food and 20 saturation visible.
        hungry.getFoodData().setFoodLevel(2);
        assertEffect(drink(ModDrinks.BANANARAMA_DRAMA, 1, hungry), DAMAGE_BOOST, 18000, 1);
        assertEquals(20, hungry.getFoodData().getFoodLevel());
        assertEquals(20, hungry.getFoodData().getSaturationLevel());
    }

    @Test
    void burningNeverShortensAFireAndChokingDrowns() {
        // With no fire yet, the drink sets 600 fire ticks.
        assertEquals(600, drink(ModDrinks.FIREBREACH, 1, newPlayer()).getRemainingFireTicks());
        Player burning = newPlayer();
        burning.setRemainingFireTicks(1000);
        // Already burning for 1000 ticks, longer than the drink's 600, so the fire is left
        // unchanged.
        assertEquals(1000, drink(ModDrinks.FIREBREACH, 1, burning).getRemainingFireTicks());

        // Turns FIREBREACH into a choking drink through its config; the change takes effect at
        // once, without reloading the game.
        DalnozoConfig.FIREBREACH.power().set("choking");
        DalnozoConfig.FIREBREACH.amplifier().set(1);
        Player choking = drink(ModDrinks.FIREBREACH, 1, newPlayer());
        assertEquals(0, choking.getAirSupply());
        assertEquals(17, choking.getHealth());
    }

    @Test
    void theEmptyCanGoesToTheInventoryOrIsDroppedWhenFullAndNoneInCreative() {
        Player player = drink(ModDrinks.ORANGEPOWER, 2, newPlayer());
        // Of a stack of 2, one can remains in hand, so the empty can is stored in inventory slot 1
        // instead of replacing it.
        assertEquals(1, player.getItemInHand(MAIN_HAND).getCount());
        assertSame(ModDrinks.EMPTY_CAN.get(), player.getInventory().items.get(1).getItem());

        Player full = newPlayer();
        // Fills slots 1 to 35 with drinks, which the empty can cannot stack onto, leaving no room
        // for it.
        for (int slot = 1; slot < 36; slot++) {
            full.getInventory().items.set(slot, new ItemStack(ModDrinks.PINK_LADY.drinkItem().get(), 16));
        }
        // With nowhere to store it, the empty can is dropped into the player's level.
        assertSame(ModDrinks.EMPTY_CAN.get(), drink(ModDrinks.ORANGEPOWER, 2, full).level().droppedItems.get(0).getItem());

        Player creative = newPlayer();
        creative.getAbilities().instabuild = true;
        drink(ModDrinks.ORANGEPOWER, 1, creative);
        // In creative mode no empty can is given at all.
        assertTrue(creative.getInventory().items.stream().noneMatch(stack -> stack.getItem() == ModDrinks.EMPTY_CAN.get()));
    }

    private static Player playerWith(Holder<MobEffect> effect, int amplifier) {
        Player player = newPlayer();
        player.addEffect(new MobEffectInstance(effect, 1000, amplifier));
        return player;
    }

    @Test
    void theGuardRefusesAndClearsSlownessAndFatigue() {
        Player player = playerWith(DIG_SLOWDOWN, 0);
        player.addEffect(new MobEffectInstance(MOVEMENT_SLOWDOWN, 100, 0));
        player.addEffect(new MobEffectInstance(ModEffects.FLOORAFLOWER_GUARD, 1000, 0));
        // One tick with the guard is enough to strip the fatigue and slowness present before it.
        player.tick();
        assertFalse(player.hasEffect(DIG_SLOWDOWN) || player.hasEffect(MOVEMENT_SLOWDOWN));
        // While guarded, addEffect refuses both effects with false but still accepts others such
        // as speed.
        assertFalse(player.addEffect(new MobEffectInstance(MOVEMENT_SLOWDOWN, 100, 0)));
        assertFalse(player.addEffect(new MobEffectInstance(DIG_SLOWDOWN, 100, 0)));
        assertTrue(player.addEffect(new MobEffectInstance(MOVEMENT_SPEED, 100, 0)));
    }

    @Test
    void underWaterTheGuardDrainsAirOnOneTickInFour() {
        Player guarded = playerWith(ModEffects.FLOORAFLOWER_GUARD, 0);
        Player plain = newPlayer();
        for (Player player : new Player[] {guarded, plain}) {
            // Each player's own level gets water at the origin, so the two runs share no blocks.
            player.level().setBlock(BlockPos.ZERO, Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
            for (int tick = 0; tick < 8; tick++) {
                player.tick();
            }
        }
        // Over 8 ticks from 300 air, the plain player loses 1 per tick and ends at 292, while the
        // guarded one loses air on only 2 of the 8 ticks and ends at 298.
        assertEquals(298, guarded.getAirSupply());
        assertEquals(292, plain.getAirSupply());
    }

    /** Horizontal boat speed after one tick of a rider with Speed at that amplifier, steering or not. */
    private static double boatSpeedAfterTick(double speed, int amplifier, boolean steering) {
        Player player = playerWith(MOVEMENT_SPEED, amplifier);
        Boat boat = new Boat(player.level());
        if (!steering) {
            // Another player mounts first, so the player with Speed is only the second passenger
            // and does not steer.
            newPlayer().startRiding(boat);
        }
        player.startRiding(boat);
        // Splits speed along x and z as 0.6 and 0.8 of it, a 3-4-5 triangle, so the starting
        // horizontal speed equals speed exactly; y is 0.1 so the check below shows it is left
        // alone.
        boat.setDeltaMovement(speed * 0.6, 0.1, speed * 0.8);
        player.tick();
        assertEquals(0.1, boat.getDeltaMovement().y);
        return Math.hypot(boat.getDeltaMovement().x, boat.getDeltaMovement().z);
    }

    @Test
    void pinkLadyBoostsASteeredBoatUpToTheCap() {
        // 0.5 gains 0.03 in one tick.
        assertEquals(0.53, boatSpeedAfterTick(0.5, 4, true), 1e-9);
        // 0.78 plus 0.03 would be 0.81, but the result stops at the 0.80 cap.
        assertEquals(0.80, boatSpeedAfterTick(0.78, 4, true), 1e-9);
        // At 0.03 no boost is added.
        assertEquals(0.03, boatSpeedAfterTick(0.03, 4, true), 1e-9);
        // Already above 0.80, the speed is neither raised nor cut down to the cap.
        assertEquals(0.85, boatSpeedAfterTick(0.85, 4, true), 1e-9);
        // Amplifier 3 gives no boost; only amplifier 4 is shown boosting.
        assertEquals(0.5, boatSpeedAfterTick(0.5, 3, true), 1e-9);
        // A rider who is not steering gets no boost.
        assertEquals(0.5, boatSpeedAfterTick(0.5, 4, false), 1e-9);
    }
}
