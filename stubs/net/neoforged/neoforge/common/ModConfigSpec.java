// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.util.*;
import java.util.function.*;

public final class ModConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Puts back the default of each missing or invalid value, writes every comment and saves the file. */
    public void acceptConfig(CommentedFileConfig config) {
        for (ConfigValue<?> value : values) {
            if (!value.validator.test(config.get(value.path))) config.set(value.path, value.defaultValue);
            config.setComment(value.path, value.comment);
            value.config = config;
        }
        config.save();
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }
        public Builder push(String name) { path.addAll(List.of(name.split("\\."))); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder pop(int count) { for (int i = 0; i < count; i++) pop(); return this; }
        public ModConfigSpec build() { return new ModConfigSpec(values); }

        public <T> ConfigValue<T> define(String name, T defaultValue, Predicate<Object> validator) {
            return add(new ConfigValue<>(), name, defaultValue, validator);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> elementValidator) {
            return define(name, defaultValue, value -> value instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(), name, defaultValue, value -> value instanceof Integer i && i >= min && i <= max);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(), name, defaultValue, value -> value instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max);
        }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, Predicate<Object> validator) {
            value.path = path.isEmpty() ? name : String.join(".", path) + "." + name;
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.validator = validator;
            comment = null;
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        String path, comment;
        T defaultValue;
        Predicate<Object> validator;
        CommentedFileConfig config;

        /**
         * Reads the file config on every call here; NeoForge caches the value until the config
         * reloads.
         */
        @SuppressWarnings("unchecked")
        @Override public T get() { return (T) raw(); }
        public void set(T value) { config.set(path, value); }

        Object raw() {
            if (config == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return config.get(path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> { }

    public static class DoubleValue extends ConfigValue<Double> {
        @Override public Double get() { return ((Number) raw()).doubleValue(); }
    }
}
