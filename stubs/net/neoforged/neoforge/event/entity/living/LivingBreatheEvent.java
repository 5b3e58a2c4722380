// Stand-in for NeoForge's LivingBreatheEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public class LivingBreatheEvent extends Event {
    private final LivingEntity entity;
    private final boolean canBreathe;
    private int consumeAirAmount;

    public LivingBreatheEvent(LivingEntity entity, boolean canBreathe, int consumeAirAmount) {
        this.entity = entity;
        this.canBreathe = canBreathe;
        this.consumeAirAmount = consumeAirAmount;
    }

    public LivingEntity getEntity() { return entity; }
    public boolean canBreathe() { return canBreathe; }
    public int getConsumeAirAmount() { return consumeAirAmount; }
    public void setConsumeAirAmount(int amount) { consumeAirAmount = amount; }
}
