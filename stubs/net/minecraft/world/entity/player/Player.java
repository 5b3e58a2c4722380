// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingBreatheEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private ItemStack offhandItem = ItemStack.EMPTY, useItem = ItemStack.EMPTY;
    private InteractionHand usedHand;
    private int useItemRemaining;

    public Player(Level level) { super(level); }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public FoodData getFoodData() { return foodData; }
    /**
     * Only adds the stack to the level's list here; Minecraft spawns an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { level().droppedItems.add(stack); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : offhandItem;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack);
        else offhandItem = stack;
    }

    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        usedHand = hand;
        useItemRemaining = useItem.getItem().getUseDuration(useItem, this);
    }

    /**
     * Far less than Minecraft's tick: it only counts, drains air in water, finishes item use and
     * posts the end event.
     */
    public void tick() {
        tickCount++;
        if (level().getFluidState(blockPosition()).is(FluidTags.WATER)) {
            setAirSupply(getAirSupply() - NeoForge.EVENT_BUS.post(new LivingBreatheEvent(this, false, 1)).getConsumeAirAmount());
        }
        if (!useItem.isEmpty() && --useItemRemaining <= 0) {
            ItemStack result = useItem.getItem().finishUsingItem(useItem, level(), this);
            useItem = ItemStack.EMPTY;
            setItemInHand(usedHand, result);
        }
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
