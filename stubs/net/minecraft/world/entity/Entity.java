// Stand-in for Minecraft's Entity; it stands at the origin and does not move by itself.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public int tickCount;
    protected final List<Entity> passengers = new ArrayList<>();
    private final Level level;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private Entity vehicle;
    private int remainingFireTicks, airSupply = 300;

    protected Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    /**
     * Always the origin here; Minecraft gives the block the entity is in.
     */
    public BlockPos blockPosition() { return BlockPos.ZERO; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public Entity getVehicle() { return vehicle; }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public int getAirSupply() { return airSupply; }
    public void setAirSupply(int air) { airSupply = air; }

    public boolean startRiding(Entity vehicle) {
        this.vehicle = vehicle;
        return vehicle.passengers.add(this);
    }
}
