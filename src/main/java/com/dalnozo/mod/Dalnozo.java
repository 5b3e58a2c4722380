package com.dalnozo.mod;

import com.dalnozo.mod.config.DalnozoConfig;
import com.dalnozo.mod.registry.ModConditions;
import com.dalnozo.mod.registry.ModCreativeTabs;
import com.dalnozo.mod.registry.ModDrinks;
import com.dalnozo.mod.registry.ModEffects;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(Dalnozo.MODID)
public final class Dalnozo {
    public static final String MODID = "dalnozo";

    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Registers deferred content on the mod bus before the config spec is attached; the spec
     * already exists because DalnozoConfig's static fields are built when SPEC is first read.
     */
    public Dalnozo(IEventBus modEventBus, ModContainer modContainer) {
        ModConditions.register(modEventBus);
        ModEffects.register(modEventBus);
        ModDrinks.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        // COMMON config stored as dalnozo.toml; every drink, power, heat and Firebreach chance
        // below is read from these values.
        modContainer.registerConfig(ModConfig.Type.COMMON, DalnozoConfig.SPEC, "dalnozo.toml");
    }
}
