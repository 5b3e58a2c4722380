// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;

    public ItemStack getSelected() { return items.get(selected); }

    /** Merges into stacks of the same item, then fills empty slots; false when some is left over. */
    public boolean add(ItemStack stack) {
        for (ItemStack slot : items) {
            if (!slot.isEmpty() && slot.getItem() == stack.getItem()) moveInto(stack, slot);
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, new ItemStack(stack.getItem(), 0));
                moveInto(stack, items.get(i));
            }
        }
        return stack.isEmpty();
    }

    private static void moveInto(ItemStack from, ItemStack to) {
        int moved = Math.min(from.getCount(), from.getItem().getMaxStackSize() - to.getCount());
        to.grow(moved);
        from.shrink(moved);
    }
}
