// Stand-in.
package net.minecraft.world.level.storage;

import com.google.gson.Gson;
import com.mojang.serialization.Codec;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    private final Map<SavedDataType<?>, SavedData> cache = new HashMap<>();

    /**
     * Saves JSON under world/data; the game writes compressed NBT .dat files.
     */
    private static Path file(SavedDataType<?> type) { return Path.of("world", "data", type.id().path() + ".json"); }

    public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
        return (T) cache.computeIfAbsent(type, key -> {
            try {
                return type.codec().decoder().apply(new Gson().fromJson(Files.readString(file(type)), Object.class));
            } catch (IOException e) {
                return type.constructor().get();
            }
        });
    }

    public void saveAndJoin() throws IOException {
        Files.createDirectories(Path.of("world", "data"));
        for (var entry : cache.entrySet()) {
            if (entry.getValue().dirty) Files.writeString(file(entry.getKey()), new Gson().toJson(((Codec) entry.getKey().codec()).encoder().apply(entry.getValue())));
        }
    }
}
