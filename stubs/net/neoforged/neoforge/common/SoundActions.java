// Stand-in for NeoForge's SoundActions.
package net.neoforged.neoforge.common;

public final class SoundActions {
    /**
     * Plain strings here; NeoForge's SoundActions are SoundAction objects.
     */
    public static final String BUCKET_FILL = "bucket_fill", BUCKET_EMPTY = "bucket_empty";
}
