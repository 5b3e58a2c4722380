// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public int getMaxStackSize() { return properties.maxStackSize; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    /**
     * Always NONE and 0 here, even for food, which Minecraft gives an eating animation and
     * duration.
     */
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        return InteractionResultHolder.pass(player.getItemInHand(usedHand));
    }

    /** Eats the item's food: a player gains it, and one item is used up unless in creative mode. */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        if (properties.food == null) return stack;
        if (livingEntity instanceof Player player) {
            player.getFoodData().eat(properties.food);
            if (player.getAbilities().instabuild) return stack;
        }
        stack.shrink(1);
        return stack;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private FoodProperties food;

        public Properties stacksTo(int size) { maxStackSize = size; return this; }
        /**
         * Rarity is ignored here.
         */
        public Properties rarity(Rarity rarity) { return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
    }
}
