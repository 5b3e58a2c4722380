// Stand-in for the game and its mod loader: loads Dalnozo once per JVM and prints what it registered.
package host;

import com.dalnozo.mod.Dalnozo;
import com.dalnozo.mod.event.DalnozoEvents;
import com.dalnozo.mod.registry.ModCreativeTabs;
import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.registries.*;

public final class GameHost {
    private static GameHost loaded;
    private final ModContainer container;

    private GameHost(Path gameDir) {
        IEventBus modBus = BusBuilder.builder().build();
        container = new ModContainer(gameDir.resolve("config"));
        new Dalnozo(modBus, container);
        NeoForge.EVENT_BUS.register(DalnozoEvents.class);
        // Posted once here, whereas NeoForge posts one RegisterEvent for each registry.
        modBus.post(new RegisterEvent());
        container.getConfigs().forEach(ModConfig::load);
        readJson("assets/dalnozo/lang").get("en_us").entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
    }

    /** Loads the mod the first time; later calls in the same JVM get the loaded game. */
    public static synchronized GameHost load(Path gameDir) {
        // Any later call's gameDir is ignored, so the config folder always comes from the first
        // caller.
        if (loaded == null) loaded = new GameHost(gameDir);
        return loaded;
    }

    /** Reads the mod's recipes as a datapack (re)load does: one loads when all its conditions pass. */
    public List<String> loadRecipes() {
        Registry<MapCodec<? extends ICondition>> codecs = Registry.byKey(NeoForgeRegistries.Keys.CONDITION_CODECS);
        List<String> recipes = new ArrayList<>();
        readJson("data/dalnozo/recipe").forEach((path, json) -> {
            boolean passes = true;
            for (JsonElement element : json.has("neoforge:conditions") ? json.getAsJsonArray("neoforge:conditions") : new JsonArray()) {
                JsonObject condition = element.getAsJsonObject();
                // Conditions are tested with the empty context; a real datapack reload passes one
                // that can also answer tag queries.
                passes &= codecs.get(ResourceLocation.parse(condition.get("type").getAsString())).decode(condition).test(ICondition.IContext.EMPTY);
            }
            if (passes) recipes.add("dalnozo:" + path);
        });
        return recipes;
    }

    /** Every JSON file below a folder of the mod's resources, by its path there without ".json". */
    private static Map<String, JsonObject> readJson(String folder) {
        Map<String, JsonObject> found = new TreeMap<>();
        try {
            Path dir = Path.of(GameHost.class.getResource("/" + folder).toURI());
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                    String path = dir.relativize(file).toString().replace('\\', '/');
                    found.put(path.substring(0, path.length() - 5), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + folder, e);
        }
        return found;
    }

    public static void main(String[] args) {
        GameHost host = load(Path.of(args.length > 0 ? args[0] : "run"));
        host.container.getConfigs().forEach(config -> System.out.println("Config: " + config.getFullPath()));
        for (Registry<?> registry : Registry.all()) {
            List<ResourceLocation> ids = registry.keySet().stream().filter(id -> id.namespace().equals(Dalnozo.MODID)).toList();
            System.out.println(registry.key().location() + " (" + ids.size() + "): " + ids);
        }
        Registry<Item> items = Registry.byKey(Registries.ITEM);
        CreativeModeTab tab = ModCreativeTabs.DRINKS_TAB.get();
        System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\", icon " + items.getKey(tab.getIconItem().getItem()));
        System.out.println("Tab items: " + tab.getDisplayItems().stream().map(stack -> items.getKey(stack.getItem())).toList());
        System.out.println("Recipes loaded: " + host.loadRecipes());
    }
}
