// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private float health = 20;

    protected LivingEntity(Level level) { super(level); }
    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
    public boolean removeEffect(Holder<MobEffect> effect) { return effects.remove(effect) != null; }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public DamageSources damageSources() { return new DamageSources(); }

    /**
     * Takes the amount straight off health here; Minecraft's hurt can reduce or cancel damage.
     */
    public boolean hurt(String source, float amount) {
        setHealth(health - amount);
        return true;
    }

    public boolean addEffect(MobEffectInstance instance) {
        MobEffectEvent.Applicable event = NeoForge.EVENT_BUS.post(new MobEffectEvent.Applicable(this, instance));
        if (event.getResult() == MobEffectEvent.Applicable.Result.DO_NOT_APPLY) return false;
        effects.put(instance.getEffect(), instance);
        return true;
    }

    /** Health Boost adds 4 per level. */
    public float getMaxHealth() {
        MobEffectInstance boost = getEffect(MobEffects.HEALTH_BOOST);
        return 20 + (boost == null ? 0 : 4 * (boost.getAmplifier() + 1));
    }
}
