// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

/**
 * No exhaustion or hunger tick here; food only changes through eat and setFoodLevel.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5;

    public void eat(int nutrition, float saturationModifier) { add(nutrition, nutrition * saturationModifier * 2); }
    public void eat(FoodProperties food) { add(food.nutrition(), food.saturation()); }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public float getSaturationLevel() { return saturationLevel; }

    private void add(int nutrition, float saturation) {
        foodLevel = Math.max(0, Math.min(foodLevel + nutrition, 20));
        saturationLevel = Math.max(0, Math.min(saturationLevel + saturation, foodLevel));
    }
}
