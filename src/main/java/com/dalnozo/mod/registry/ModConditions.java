/*
 * register must receive the mod event bus during setup. Only then does the supplier run and hand
 * MixingHeatCondition.CODEC to the registry, so the MIXING_HEAT holder has no value before
 * registration.
 */
package com.dalnozo.mod.registry;

import com.dalnozo.mod.Dalnozo;
import com.dalnozo.mod.condition.MixingHeatCondition;
import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Registers the codec for the mixing_heat condition under the dalnozo namespace.
 */
public final class ModConditions {
    public static final DeferredRegister<MapCodec<? extends ICondition>> CONDITIONS =
            DeferredRegister.create(NeoForgeRegistries.Keys.CONDITION_CODECS, Dalnozo.MODID);

    /**
     * The supplier returns the shared static codec rather than building a new one.
     */
    public static final DeferredHolder<MapCodec<? extends ICondition>, MapCodec<MixingHeatCondition>> MIXING_HEAT =
            CONDITIONS.register("mixing_heat", () -> MixingHeatCondition.CODEC);

    private ModConditions() {
    }

    public static void register(IEventBus modEventBus) {
        CONDITIONS.register(modEventBus);
    }
}
