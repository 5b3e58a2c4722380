// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = create(), MOVEMENT_SLOWDOWN = create(), DIG_SPEED = create(), DIG_SLOWDOWN = create(),
        DAMAGE_BOOST = create(), FIRE_RESISTANCE = create(), HEALTH_BOOST = create();

    /**
     * Unregistered effects without category or colour.
     */
    private static Holder<MobEffect> create() { return Holder.direct(new MobEffect(null, 0) { }); }
}
