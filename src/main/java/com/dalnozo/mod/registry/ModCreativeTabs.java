/*
 * Registers the single drinks creative tab, titled by a lang key. Its icon and contents are read
 * from ModDrinks only when the game builds the tab, by which time the items are registered.
 */
package com.dalnozo.mod.registry;

import com.dalnozo.mod.Dalnozo;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, Dalnozo.MODID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> DRINKS_TAB = CREATIVE_TABS.register(
            "drinks",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.dalnozo.drinks"))
                    .icon(() -> ModDrinks.getDisplayDrink().drinkItem().get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // The empty can comes first, then each drink followed by its bucket in
                        // getAllBundles order: Orangepower, its bucket, Dark Soul, and so on.
                        output.accept(ModDrinks.EMPTY_CAN.get());

                        ModDrinks.getAllBundles().forEach(bundle -> {
                            output.accept(bundle.drinkItem().get());
                            output.accept(bundle.bucketItem().get());
                        });
                    })
                    .build()
    );

    private ModCreativeTabs() {
    }

    /**
     * Must be called with the mod event bus, or the tab is never registered.
     */
    public static void register(IEventBus modEventBus) {
        CREATIVE_TABS.register(modEventBus);
    }
}
