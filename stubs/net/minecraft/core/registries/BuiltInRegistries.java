// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.material.Fluid;

/**
 * Only two of the game's built-in registries.
 */
public final class BuiltInRegistries {
    public static final Registry<Fluid> FLUID = Registry.byKey(Registries.FLUID);
    public static final Registry<MobEffect> MOB_EFFECT = Registry.byKey(Registries.MOB_EFFECT);
}
