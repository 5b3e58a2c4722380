// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block block) {
    public Block getBlock() { return block; }
    public FluidState getFluidState() { return new FluidState(block instanceof LiquidBlock liquid ? liquid.fluid : null); }
}
