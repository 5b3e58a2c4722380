// Stand-in for Minecraft's DamageSources; a damage source is its type's name.
package net.minecraft.world.damagesource;

public final class DamageSources {
    public String drown() { return "drown"; }
}
