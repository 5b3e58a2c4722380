// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    /**
     * Plain locations here; Minecraft's are SoundEvent values.
     */
    public static final ResourceLocation BUCKET_FILL = ResourceLocation.withDefaultNamespace("item.bucket.fill");
    public static final ResourceLocation BUCKET_EMPTY = ResourceLocation.withDefaultNamespace("item.bucket.empty");
}
