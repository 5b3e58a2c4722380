/*
 * Groups one drink's definition with every registry holder that ModDrinks.registerDrink creates
 * for it, so the creative tab and other callers reach a drink's item, bucket, fluids and block
 * through a single value.
 */
package com.dalnozo.mod.drink;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;

public record DrinkBundle(
        DrinkDefinition definition,
        DeferredHolder<FluidType, FluidType> fluidType,
        DeferredHolder<Fluid, ? extends Fluid> sourceFluid,
        DeferredHolder<Fluid, ? extends Fluid> flowingFluid,
        DeferredBlock<LiquidBlock> fluidBlock,
        DeferredItem<Item> drinkItem,
        DeferredItem<BucketItem> bucketItem
) {
}
