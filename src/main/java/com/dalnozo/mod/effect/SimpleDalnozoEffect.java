/*
 * Makes MobEffect constructible from just a category and a colour, and overrides nothing.
 */
package com.dalnozo.mod.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class SimpleDalnozoEffect extends MobEffect {
    public SimpleDalnozoEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
