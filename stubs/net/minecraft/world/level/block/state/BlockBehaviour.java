// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) { }
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) { }
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean movedByPiston) { }

    public static class Properties {
        public static Properties of() { return new Properties(); }
        /**
         * Copies nothing here, unlike Minecraft.
         */
        public static Properties ofFullCopy(BlockBehaviour block) { return of(); }
        /**
         * Light level is ignored here.
         */
        public Properties lightLevel(ToIntFunction<BlockState> emission) { return this; }
    }
}
