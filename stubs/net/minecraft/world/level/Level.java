// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.material.FluidState;

public class Level {
    public final boolean isClientSide;
    public final Random random = new Random();
    public final List<ItemStack> droppedItems = new ArrayList<>();
    private final DimensionType dimensionType;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean isClientSide, DimensionType dimensionType) { this.isClientSide = isClientSide; this.dimensionType = dimensionType; }
    public DimensionType dimensionType() { return dimensionType; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }

    /** Stores the state, then runs the new block's onPlace and each neighbour's neighborChanged. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and it always returns true; Minecraft uses the flags and returns false
        // when nothing changes.
        BlockState oldState = getBlockState(pos);
        blocks.put(pos, state);
        state.getBlock().onPlace(state, this, pos, oldState, false);
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.relative(direction);
            BlockState neighbor = getBlockState(neighborPos);
            neighbor.getBlock().neighborChanged(neighbor, this, neighborPos, state.getBlock(), pos, false);
        }
        return true;
    }
}
