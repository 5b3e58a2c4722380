/*
 * A drinkable can. Using it plays the drink animation for 32 ticks; then the base Item consumes
 * the food part, the drink's power is applied on the server, and a non-creative player gets an
 * empty can back. The power, duration and amplifier are looked up from DalnozoConfig by the
 * definition's id when the drink is finished, not taken from the definition record.
 */
package com.dalnozo.mod.item;

import com.dalnozo.mod.config.DalnozoConfig;
import com.dalnozo.mod.drink.DrinkDefinition;
import com.dalnozo.mod.drink.DrinkPower;
import com.dalnozo.mod.registry.ModEffects;

import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public final class DrinkItem extends Item {
    private final DrinkDefinition definition;
    /**
     * Supplies the item handed back after drinking; ModDrinks passes EMPTY_CAN.
     */
    private final Supplier<? extends Item> emptyContainer;

    public DrinkItem(Properties properties, DrinkDefinition definition, Supplier<? extends Item> emptyContainer) {
        super(properties);
        this.definition = definition;
        this.emptyContainer = emptyContainer;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 32;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        // Starts using the item without the hunger check that Item.use applies to food, so a full
        // player can drink too.
        return ItemUtils.startUsingInstantly(level, player, usedHand);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        // The base call applies the food values and shrinks the stack unless the player is in
        // creative mode.
        ItemStack result = super.finishUsingItem(stack, level, livingEntity);

        if (!level.isClientSide) {
            applyDrinkPower(livingEntity);

            if (livingEntity instanceof Player player && !player.getAbilities().instabuild) {
                ItemStack emptyCan = new ItemStack(emptyContainer.get());

                // The last can in the stack was drunk, so the empty can takes its place in the
                // hand.
                if (result.isEmpty()) {
                    return emptyCan;
                }

                // Otherwise the empty can goes into the inventory, or is dropped at the player if
                // the inventory is full.
                if (!player.getInventory().add(emptyCan)) {
                    player.drop(emptyCan, false);
                }
            }
        }

        return result;
    }

    private void applyDrinkPower(LivingEntity entity) {
        int duration = DalnozoConfig.durationFor(definition.id());
        int amplifier = DalnozoConfig.amplifierFor(definition.id());
        DrinkPower power = DalnozoConfig.powerFor(definition.id());

        switch (power) {
            case FIRE_RESISTANCE -> entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, duration, amplifier));

            case HASTE -> {
                entity.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, duration, amplifier));
            }

            case UNDERWATER_GUARD -> {
                entity.addEffect(new MobEffectInstance(ModEffects.FLOORAFLOWER_GUARD, duration, amplifier));
                entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
                entity.removeEffect(MobEffects.DIG_SLOWDOWN);
            }

            case DOUBLE_HEALTH -> {
                entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, duration, amplifier));
                // An amplifier of 4 is Health Boost V, which adds 20 max health. Health is set to
                // the maximum after the effect is added, so the new hearts start full.
                entity.setHealth(entity.getMaxHealth());
            }

            case FULL_FOOD_STRENGTH -> {
                if (entity instanceof Player player) {
                    // Fills hunger on top of the food values that the base call has already added.
                    player.getFoodData().eat(20, 1.0f);
                }

                entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, duration, amplifier));
            }

            case DOUBLE_SPEED -> entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, duration, amplifier));

            // Never shortens fire that is already burning, and a duration of 0 or less still sets
            // 1 tick.
            case BURNING -> entity.setRemainingFireTicks(Math.max(entity.getRemainingFireTicks(), Math.max(1, duration)));

            case CHOKING -> {
                entity.setAirSupply(0);
                // Amplifier 0 deals 2.0 drowning damage, and each further step adds 1.
                entity.hurt(entity.damageSources().drown(), 2.0f + amplifier);
            }
        }
    }
}
