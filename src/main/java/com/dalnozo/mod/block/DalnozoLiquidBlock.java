/*
 * Liquid block whose extra behaviour applies only when its drink definition id is firebreach, and
 * only on the server. On placement it first rolls the configured evaporation chance in ultra-warm
 * dimensions and removes itself on success. Otherwise, and again on every neighbour update, it
 * turns each of the six adjacent lava positions into obsidian or crying obsidian. Chances are read
 * from DalnozoConfig at each event.
 */
package com.dalnozo.mod.block;

import com.dalnozo.mod.config.DalnozoConfig;
import com.dalnozo.mod.drink.DrinkDefinition;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;

public final class DalnozoLiquidBlock extends LiquidBlock {
    private static final String FIREBREACH_ID = "firebreach";

    private final DrinkDefinition definition;

    public DalnozoLiquidBlock(FlowingFluid fluid, BlockBehaviour.Properties properties, DrinkDefinition definition) {
        super(fluid, properties);
        this.definition = definition;
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);

        // Client copies return early, so block changes and random rolls happen only on the server.
        if (!isFirebreach() || level.isClientSide) {
            return;
        }

        // An evaporated block is already air, so it must not go on to harden lava.
        if (tryEvaporateInNether(level, pos)) {
            return;
        }

        hardenNearbyLava(level, pos);
    }

    @Override
    public void neighborChanged(
        BlockState state,
        Level level,
        BlockPos pos,
        Block block,
        BlockPos fromPos,
        boolean movedByPiston
    ) {
        super.neighborChanged(state, level, pos, block, fromPos, movedByPiston);

        if (!isFirebreach() || level.isClientSide) {
            return;
        }

        // No evaporation roll here, so only placement can remove the block, while any neighbour
        // change hardens adjacent lava again.
        hardenNearbyLava(level, pos);
    }

    private boolean isFirebreach() {
        return FIREBREACH_ID.equals(definition.id());
    }

    private static boolean tryEvaporateInNether(Level level, BlockPos pos) {
        // nextDouble lies in [0, 1), so with 0.25 a roll of 0.10 evaporates and 0.40 does not; 0.0
        // never evaporates and 1.0 always does.
        if (!level.dimensionType().ultraWarm() || level.random.nextDouble() >= DalnozoConfig.FIREBREACH_NETHER_EVAPORATION_CHANCE.get()) {
            return false;
        }

        level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        return true;
    }

    private static void hardenNearbyLava(Level level, BlockPos pos) {
        for (Direction direction : Direction.values()) {
            BlockPos targetPos = pos.relative(direction);
            if (!level.getFluidState(targetPos).is(FluidTags.LAVA)) {
                continue;
            }

            // Rolled separately for each lava neighbour: with the default 0.15, a roll of 0.10
            // gives crying obsidian and 0.50 plain obsidian.
            BlockState hardened = level.random.nextDouble() < DalnozoConfig.FIREBREACH_CRYING_OBSIDIAN_CHANCE.get()
                ? Blocks.CRYING_OBSIDIAN.defaultBlockState()
                : Blocks.OBSIDIAN.defaultBlockState();
            level.setBlock(targetPos, hardened, Block.UPDATE_ALL);
        }
    }
}
