/*
 * Builds the fluid type for one drink: the constructor keeps the colour, and initializeClient
 * hands the consumer one client extension that answers with the vanilla still and flowing water
 * textures and that kept colour. Every fluid made from this type therefore shares one texture pair
 * and differs only by its tint.
 */
package com.dalnozo.mod.fluid;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Fluid type for a drink: the client draws it with the vanilla water textures, tinted with the
 * drink's colour.
 */
public final class TintedFluidType extends FluidType {
    private static final ResourceLocation WATER_STILL = ResourceLocation.withDefaultNamespace("block/water_still");
    private static final ResourceLocation WATER_FLOW = ResourceLocation.withDefaultNamespace("block/water_flow");

    /**
     * Read by the anonymous extension below; final, so a fluid type's tint is fixed once it is
     * constructed.
     */
    private final int tintColor;

    public TintedFluidType(Properties properties, int tintColor) {
        super(properties);
        this.tintColor = tintColor;
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        consumer.accept(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                return WATER_STILL;
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return WATER_FLOW;
            }

            @Override
            public int getTintColor() {
                return tintColor;
            }
        });
    }
}
