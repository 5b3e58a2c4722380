/*
 * Game-event handlers that give FLOORAFLOWER_GUARD and strong Speed their effects. While the guard
 * is active, Slowness and Mining Fatigue are refused when something tries to apply them and are
 * removed on every server player tick, and air drains more slowly. A player who has Speed
 * amplifier 4 or more and is steering a boat has that boat's horizontal velocity raised a little
 * each server tick, up to a cap.
 */
package com.dalnozo.mod.event;

import com.dalnozo.mod.Dalnozo;
import com.dalnozo.mod.registry.ModEffects;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingBreatheEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = Dalnozo.MODID)
public final class DalnozoEvents {
    /**
     * Horizontal speed in blocks per tick; boats at or above this get no boost.
     */
    private static final double PINK_LADY_BOAT_SPEED_CAP = 0.80D;

    private DalnozoEvents() {
    }

    @SubscribeEvent
    public static void onEffectApplicable(MobEffectEvent.Applicable event) {
        if (event.getEntity().hasEffect(ModEffects.FLOORAFLOWER_GUARD)) {
            var effect = event.getEffectInstance();

            if (effect.getEffect().equals(MobEffects.MOVEMENT_SLOWDOWN) || effect.getEffect().equals(MobEffects.DIG_SLOWDOWN)) {
                event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingBreathe(LivingBreatheEvent event) {
        // Cancels air use on three ticks out of four: for tickCount 8 to 11, only tick 8 still
        // uses air, so air lasts about four times as long.
        if (!event.canBreathe()
                && event.getEntity().hasEffect(ModEffects.FLOORAFLOWER_GUARD)
                && event.getConsumeAirAmount() > 0
                && event.getEntity().tickCount % 4 != 0) {
            event.setConsumeAirAmount(0);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        // Effects and boat velocity are only changed on the server side.
        if (player.level().isClientSide) {
            return;
        }

        // Catches effects that were already active before the guard was gained, which the
        // Applicable handler cannot refuse.
        if (player.hasEffect(ModEffects.FLOORAFLOWER_GUARD)) {
            player.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
            player.removeEffect(MobEffects.DIG_SLOWDOWN);
        }

        var speed = player.getEffect(MobEffects.MOVEMENT_SPEED);

        // Amplifier 4 is Speed V, the Pink Lady definition's amplifier; only the passenger who is
        // steering counts.
        if (speed != null && speed.getAmplifier() >= 4 && player.getVehicle() instanceof Boat boat && boat.getControllingPassenger() == player) {
            boostControlledBoat(boat);
        }
    }

    private static void boostControlledBoat(Boat boat) {
        // Only scales the boat's existing movement; nearly stopped or already fast boats are left alone.
        Vec3 movement = boat.getDeltaMovement();
        double horizontalSpeed = Math.sqrt(movement.x * movement.x + movement.z * movement.z);

        if (horizontalSpeed <= 0.03D || horizontalSpeed >= PINK_LADY_BOAT_SPEED_CAP) {
            return;
        }

        // Small multiplier, capped at PINK_LADY_BOAT_SPEED_CAP.
        double newSpeed = Math.min(horizontalSpeed * 1.06D, PINK_LADY_BOAT_SPEED_CAP);
        // Scaling x and z by the same ratio keeps the boat's heading. For example, 0.5 becomes
        // 0.53, while 0.78 would become 0.8268 and is clamped to 0.80.
        double scale = newSpeed / horizontalSpeed;

        boat.setDeltaMovement(movement.x * scale, movement.y, movement.z * scale);
    }
}
