// Stand-in for FML's ModConfig.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.*;
import java.nio.file.*;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type type, ModConfigSpec spec, Path fullPath) {
    public Path getFullPath() { return fullPath; }

    public void load() {
        try {
            Files.createDirectories(fullPath.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig file = CommentedFileConfig.builder(fullPath, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        file.load();
        spec.acceptConfig(file);
    }

    public enum Type { COMMON }
}
