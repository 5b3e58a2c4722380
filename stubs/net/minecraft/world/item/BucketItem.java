// Stand-in for Minecraft's BucketItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    public final Fluid content;

    public BucketItem(Fluid content, Properties properties) { super(properties); this.content = content; }

    public boolean emptyContents(Player player, Level level, BlockPos pos) {
        // Always places here, with none of Minecraft's checks.
        return level.setBlock(pos, content.createLegacyBlock(), Block.UPDATE_ALL);
    }
}
