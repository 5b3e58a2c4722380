/*
 * Recipe load condition that passes only when the mixing heat configured for the named drink
 * equals the given heat name, letting recipe files choose a heated or superheated variant.
 */
package com.dalnozo.mod.condition;

import com.dalnozo.mod.config.DalnozoConfig;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.neoforged.neoforge.common.conditions.ICondition;

public record MixingHeatCondition(String drink, String heat) implements ICondition {
    public static final MapCodec<MixingHeatCondition> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
        Codec.STRING.fieldOf("drink").forGetter(MixingHeatCondition::drink),
        Codec.STRING.fieldOf("heat").forGetter(MixingHeatCondition::heat)
    ).apply(instance, MixingHeatCondition::new));

    @Override
    public boolean test(IContext context) {
        // Compared case-sensitively with the lowercase config name, so a heat of "Heated" never
        // matches; an unknown drink id uses orangepower's heat.
        return DalnozoConfig.heatFor(drink).configName().equals(heat);
    }

    @Override
    public MapCodec<? extends ICondition> codec() {
        return CODEC;
    }
}
