// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.FlowingFluid;

public final class Blocks {
    public static final Block AIR = new Block(Properties.of()), OBSIDIAN = new Block(Properties.of()),
        CRYING_OBSIDIAN = new Block(Properties.of()), WATER = liquid(FluidTags.WATER), LAVA = liquid(FluidTags.LAVA);

    private static Block liquid(ResourceLocation tag) {
        // createLegacyBlock gives air here, unlike Minecraft's water and lava.
        return new LiquidBlock(new FlowingFluid() {
            @Override public boolean is(ResourceLocation fluidTag) { return fluidTag.equals(tag); }
        }, Properties.of());
    }
}
