// Stand-in for NeoForge's FluidType.
package net.neoforged.neoforge.fluids;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;

public class FluidType {
    public FluidType(Properties properties) { }
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) { }

    /** Read only by the engine's fluid physics and rendering, which are not rebuilt. */
    public static final class Properties {
        public static Properties create() { return new Properties(); }
        public Properties descriptionId(String id) { return this; }
        public Properties motionScale(double scale) { return this; }
        public Properties canPushEntity(boolean value) { return this; }
        public Properties canSwim(boolean value) { return this; }
        public Properties canDrown(boolean value) { return this; }
        public Properties canExtinguish(boolean value) { return this; }
        public Properties supportsBoating(boolean value) { return this; }
        public Properties canConvertToSource(boolean value) { return this; }
        public Properties canHydrate(boolean value) { return this; }
        public Properties lightLevel(int level) { return this; }
        public Properties density(int density) { return this; }
        public Properties temperature(int temperature) { return this; }
        public Properties viscosity(int viscosity) { return this; }
        public Properties sound(String action, ResourceLocation sound) { return this; }
    }
}
