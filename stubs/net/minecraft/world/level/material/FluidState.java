// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;

public record FluidState(Fluid fluid) {
    public boolean is(ResourceLocation tag) { return fluid != null && fluid.is(tag); }
}
