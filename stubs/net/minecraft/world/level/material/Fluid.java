// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
    public boolean is(ResourceLocation tag) { return false; }
    public BlockState createLegacyBlock() { return Blocks.AIR.defaultBlockState(); }
}
