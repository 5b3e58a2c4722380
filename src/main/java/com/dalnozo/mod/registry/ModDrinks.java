/*
 * Defines each drink and registers, for every drink, a fluid type, source and flowing fluids, a
 * liquid block, a drink item and a bucket across four deferred registers. Static fields initialise
 * from top to bottom, so EMPTY_CAN is registered before the drink items that hand it back, and
 * BUNDLES is built after every drink field is set. registerDrink only queues suppliers; they run
 * once register has attached the registers to the mod event bus and the registry events fire, so
 * the bundles' holders cannot be read before then.
 */
package com.dalnozo.mod.registry;

import com.dalnozo.mod.Dalnozo;
import com.dalnozo.mod.block.DalnozoLiquidBlock;
import com.dalnozo.mod.drink.DrinkBundle;
import com.dalnozo.mod.drink.DrinkDefinition;
import com.dalnozo.mod.drink.DrinkPower;
import com.dalnozo.mod.fluid.TintedFluidType;
import com.dalnozo.mod.item.DrinkItem;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModDrinks {
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, Dalnozo.MODID);

    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(BuiltInRegistries.FLUID, Dalnozo.MODID);

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(Dalnozo.MODID);

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(Dalnozo.MODID);

    /**
     * Handed back after drinking; stacks to 64, unlike the drinks, which stack to 16.
     */
    public static final DeferredItem<Item> EMPTY_CAN = ITEMS.register(
            "empty_can",
            () -> new Item(new Item.Properties().stacksTo(64))
    );

    /**
     * Durations are in ticks, so 18_000 is 15 minutes at 20 ticks per second, and amplifier 0 is
     * level I. DrinkItem reads the values it applies from DalnozoConfig by id.
     */
    public static final DrinkBundle ORANGEPOWER = registerDrink(new DrinkDefinition(
            "orangepower",
            "Orangepower",
            "Orangepower",
            0xFFFF6720,
            DrinkPower.FIRE_RESISTANCE,
            18_000,
            0
    ));

    public static final DrinkBundle DARK_SOUL = registerDrink(new DrinkDefinition(
            "dark_soul",
            "Dark Soul",
            "Dark Soul",
            0xFF1E1E1E,
            DrinkPower.HASTE,
            18_000,
            1
    ));

    public static final DrinkBundle FLOORAFLOWER = registerDrink(new DrinkDefinition(
            "flooraflower",
            "Flooraflower",
            "Flooraflower",
            0xFF55D7F0,
            DrinkPower.UNDERWATER_GUARD,
            18_000,
            0
    ));

    /**
     * Amplifier 4 gives Health Boost V, which adds 20 max health and doubles the default 20.
     */
    public static final DrinkBundle APFELARSCH_KAKTUSSEUCH = registerDrink(new DrinkDefinition(
            "apfelarsch_kaktusseuch",
            "Apfelarsch Kaktusseuch",
            "Apfelarsch Kaktusseuch",
            0xFF55E65B,
            DrinkPower.DOUBLE_HEALTH,
            18_000,
            4
    ));

    public static final DrinkBundle BANANARAMA_DRAMA = registerDrink(new DrinkDefinition(
            "bananarama_drama",
            "Bananarama Drama",
            "Bananarama Drama",
            0xFFE3E64A,
            DrinkPower.FULL_FOOD_STRENGTH,
            18_000,
            1
    ));

    /**
     * Amplifier 4 is Speed V, the level at which DalnozoEvents boosts a boat the player is
     * steering.
     */
    public static final DrinkBundle PINK_LADY = registerDrink(new DrinkDefinition(
            "pink_lady",
            "Pink Lady",
            "Pink Lady",
            0xFFE052E6,
            DrinkPower.DOUBLE_SPEED,
            18_000,
            4
    ));

    /**
     * For BURNING, the duration is used directly as fire ticks: 600 ticks is 30 seconds.
     */
    public static final DrinkBundle FIREBREACH = registerDrink(new DrinkDefinition(
            "firebreach",
            "Firebreach",
            "Firebreach",
            0xFFFF2020,
            DrinkPower.BURNING,
            600,
            0
    ));

    /**
     * Fixed order used by the creative tab; getDisplayDrink returns ORANGEPOWER separately.
     */
    private static final List<DrinkBundle> BUNDLES = List.of(
            ORANGEPOWER,
            DARK_SOUL,
            FLOORAFLOWER,
            APFELARSCH_KAKTUSSEUCH,
            BANANARAMA_DRAMA,
            PINK_LADY,
            FIREBREACH
    );

    private ModDrinks() {
    }

    /**
     * Without this call, none of the drinks' holders are ever filled.
     */
    public static void register(IEventBus modEventBus) {
        FLUID_TYPES.register(modEventBus);
        FLUIDS.register(modEventBus);
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
    }

    public static DrinkBundle getDisplayDrink() {
        return ORANGEPOWER;
    }

    public static List<DrinkBundle> getAllBundles() {
        return BUNDLES;
    }

    /**
     * Registry names: the id is used for the fluid type, source fluid, block and drink item, while
     * id + "_flowing" and bucketId() name the other two, for example pink_lady_flowing and
     * pink_lady_bucket. A name repeats only across different registries.
     */
    private static DrinkBundle registerDrink(DrinkDefinition definition) {
        // One-element arrays let the suppliers below refer to holders that are registered later.
        final DeferredHolder<Fluid, ? extends Fluid>[] sourceFluidHolder = new DeferredHolder[1];
        final DeferredHolder<Fluid, ? extends Fluid>[] flowingFluidHolder = new DeferredHolder[1];
        final DeferredBlock<LiquidBlock>[] fluidBlockHolder = new DeferredBlock[1];
        final DeferredItem<BucketItem>[] bucketItemHolder = new DeferredItem[1];

        DeferredHolder<FluidType, FluidType> fluidType = FLUID_TYPES.register(
                definition.id(),
                () -> new TintedFluidType(fluidTypeProperties(definition), definition.tintColor())
        );

        // One Properties object is shared by the source and flowing fluids, so both point at the
        // same type, bucket and block. A slope distance of 4, a drop of 1 per block and a tick
        // rate of 5 match vanilla water's spread.
        BaseFlowingFluid.Properties fluidProperties = new BaseFlowingFluid.Properties(
                fluidType,
                () -> sourceFluidHolder[0].get(),
                () -> flowingFluidHolder[0].get()
        )
                .bucket(() -> bucketItemHolder[0].get())
                .block(() -> fluidBlockHolder[0].get())
                .slopeFindDistance(4)
                .levelDecreasePerBlock(1)
                .tickRate(5)
                .explosionResistance(100.0f);

        // The array slots are filled here, before the method returns, so the suppliers above find
        // them set when they run later.
        sourceFluidHolder[0] = FLUIDS.register(
                definition.id(),
                () -> new BaseFlowingFluid.Source(fluidProperties)
        );

        flowingFluidHolder[0] = FLUIDS.register(
                definition.id() + "_flowing",
                () -> new BaseFlowingFluid.Flowing(fluidProperties)
        );

        // The cast is needed because the holder is typed as plain Fluid. The block copies water's
        // behaviour, with light level 12 matching the fluid type's lightLevel.
        fluidBlockHolder[0] = BLOCKS.register(
                definition.id(),
                () -> new DalnozoLiquidBlock(
                        (FlowingFluid) sourceFluidHolder[0].get(),
                        BlockBehaviour.Properties.ofFullCopy(Blocks.WATER)
                                .lightLevel(state -> 12),
                        definition
                )
        );

        // Drink items stack to 16 and take their food values from the definition's power.
        DeferredItem<Item> drinkItem = ITEMS.register(
                definition.id(),
                () -> new DrinkItem(
                        new Item.Properties()
                                .stacksTo(16)
                                .rarity(Rarity.UNCOMMON)
                                .food(definition.createFoodProperties()),
                        definition,
                        EMPTY_CAN
                )
        );

        // The bucket places the source fluid, and buckets do not stack.
        bucketItemHolder[0] = ITEMS.register(
                definition.bucketId(),
                () -> new BucketItem(
                        sourceFluidHolder[0].get(),
                        new Item.Properties().stacksTo(1)
                )
        );

        // Reads the array slots now that all of them are assigned.
        return new DrinkBundle(
                definition,
                fluidType,
                sourceFluidHolder[0],
                flowingFluidHolder[0],
                fluidBlockHolder[0],
                drinkItem,
                bucketItemHolder[0]
        );
    }

    /**
     * Water-like physics: motionScale, density, viscosity and temperature equal water's values.
     * canConvertToSource(false) stops two sources from forming a new one, and canHydrate(false)
     * means the fluid does not hydrate blocks the way water does.
     */
    private static FluidType.Properties fluidTypeProperties(DrinkDefinition definition) {
        return FluidType.Properties.create()
                .descriptionId("fluid_type.dalnozo." + definition.id())
                .motionScale(0.014D)
                .canPushEntity(true)
                .canSwim(true)
                .canDrown(true)
                .canExtinguish(true)
                .supportsBoating(true)
                .canConvertToSource(false)
                .canHydrate(false)
                .lightLevel(12)
                .density(1000)
                .temperature(300)
                .viscosity(1000)
                .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL)
                .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY);
    }
}
