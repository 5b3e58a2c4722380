/*
 * Holds the deferred register for mob effects. Once register attaches it to the mod event bus, the
 * FLOORAFLOWER_GUARD holder resolves to a beneficial effect with no behaviour of its own.
 * DrinkItem grants it for UNDERWATER_GUARD, and DalnozoEvents turns its presence into refused
 * slowing effects and slower air loss.
 */
package com.dalnozo.mod.registry;

import com.dalnozo.mod.Dalnozo;
import com.dalnozo.mod.effect.SimpleDalnozoEffect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, Dalnozo.MODID);

    /**
     * Checked by the DalnozoEvents handlers; its colour matches the tint used for Flooraflower.
     */
    public static final DeferredHolder<MobEffect, MobEffect> FLOORAFLOWER_GUARD = EFFECTS.register(
            "flooraflower_guard",
            () -> new SimpleDalnozoEffect(
                    MobEffectCategory.BENEFICIAL,
                    0x55D7F0
            )
    );

    private ModEffects() {
    }

    /**
     * Must run during mod setup, or the holder is never filled.
     */
    public static void register(IEventBus modEventBus) {
        EFFECTS.register(modEventBus);
    }
}
