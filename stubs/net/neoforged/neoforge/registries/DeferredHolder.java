// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) { this.registryKey = registryKey; this.id = id; }
    public ResourceLocation getId() { return id; }
    @Override public R value() { return get(); }

    @SuppressWarnings("unchecked")
    @Override public T get() {
        // Looks the value up on every call without caching, unlike NeoForge, which binds once.
        R value = Registry.byKey(registryKey).get(id);
        if (value == null) throw new IllegalStateException("Registry object not present: " + id);
        return (T) value;
    }
}
