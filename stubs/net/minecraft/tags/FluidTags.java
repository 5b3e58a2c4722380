// Stand-in for Minecraft's FluidTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public final class FluidTags {
    /**
     * Plain locations here; Minecraft's are TagKey values.
     */
    public static final ResourceLocation WATER = ResourceLocation.withDefaultNamespace("water");
    public static final ResourceLocation LAVA = ResourceLocation.withDefaultNamespace("lava");
}
