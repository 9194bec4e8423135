// Replacement for simplecore's SimpleGsonConfig: the subclass's fields as a JSON file. A missing file is
// written from the defaults; reading fills this object, and the collections it holds, in place.
package ru.bravazo.simplecore.api.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class SimpleGsonConfig {
    private static final Logger LOGGER = LogManager.getLogger("simplecore");
    private final transient Path path;

    protected SimpleGsonConfig(Path path) {
        this.path = path;
    }

    private Gson gson() {
        GsonBuilder builder = new GsonBuilder().setPrettyPrinting().registerTypeAdapter(getClass(), (InstanceCreator<Object>) type -> this);
        // A read refills the collections this object already holds, so callers keep seeing them.
        for (Field field : getClass().getDeclaredFields()) {
            if (Collection.class.isAssignableFrom(field.getType())) {
                builder.registerTypeAdapter(field.getGenericType(), (InstanceCreator<Object>) type -> held(field));
            }
        }
        return builder.create();
    }

    private Collection<?> held(Field field) {
        try {
            field.setAccessible(true);
            Collection<?> collection = (Collection<?>) field.get(this);
            collection.clear();
            return collection;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void readFromDisk() throws IOException {
        if (!Files.exists(path)) {
            writeToDisk();
            return;
        }
        readFromString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
    }

    public void writeToDisk() throws IOException {
        if (path.getParent() != null) {
            Files.createDirectories(path.getParent());
        }
        Files.write(path, writeToString().getBytes(StandardCharsets.UTF_8));
    }

    public void writeToDiskSafe() {
        try {
            writeToDisk();
        } catch (IOException e) {
            LOGGER.error("Failed to write config {}", path, e);
        }
    }

    public String writeToString() throws IOException {
        return gson().toJson(this);
    }

    public void readFromString(String json) throws IOException {
        try {
            gson().fromJson(json, getClass());
        } catch (JsonParseException e) {
            throw new IOException("Malformed config " + path, e);
        }
    }

    public Path getPath() {
        return path;
    }
}
