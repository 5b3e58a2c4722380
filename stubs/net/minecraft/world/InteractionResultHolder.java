// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

/**
 * A boolean replaces Minecraft's InteractionResult.
 */
public record InteractionResultHolder<T>(boolean consumesAction, T object) {
    public static <T> InteractionResultHolder<T> consume(T object) { return new InteractionResultHolder<>(true, object); }
    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(false, object); }
    public T getObject() { return object; }
}
