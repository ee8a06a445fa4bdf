package manu.tweaks;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Config minimalista guardada en config/manutweaks.json.
 * Se puede editar a mano.
 */
public final class Config {

    /** Cantidad máxima de items que se apilan (entre 1 y 99). */
    public static int maxStack = 64;

    /** Si true, las herramientas también se apilan hasta maxStack. */
    public static boolean apilarHerramientas = false;

    /** Si true, el jugador se ve su propio nombre (nametag) como cualquier otro. */
    public static boolean verNombrePropio = true;

    /** Activa el apilado; no se guarda en el archivo. */
    public static boolean stackActivo = true;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("manutweaks.json");
    }

    public static void load() {
        try {
            Path p = file();
            // A missing file is created with the current defaults, and loading stops there.
            if (!Files.exists(p)) { save(); return; }
            JsonObject o = GSON.fromJson(Files.readString(p), JsonObject.class);
            // Gson returns null for an empty file, so every value keeps its default.
            if (o == null) return;
            // Out-of-range values are clamped, not rejected: 150 becomes 99 and 0 becomes 1.
            if (o.has("maxStack")) maxStack = Math.max(1, Math.min(99, o.get("maxStack").getAsInt()));
            if (o.has("apilarHerramientas")) apilarHerramientas = o.get("apilarHerramientas").getAsBoolean();
            if (o.has("verNombrePropio")) verNombrePropio = o.get("verNombrePropio").getAsBoolean();
        } catch (Exception e) {
            // Keys are applied in order, so a bad value here leaves the keys read before it
            // applied and the rest at their previous values.
            System.err.println("[manutweaks] no pude leer la config: " + e);
        }
    }

    public static void save() {
        try {
            JsonObject o = new JsonObject();
            o.addProperty("maxStack", maxStack);
            o.addProperty("apilarHerramientas", apilarHerramientas);
            o.addProperty("verNombrePropio", verNombrePropio);
            // The config folder may not exist yet on first run.
            Files.createDirectories(file().getParent());
            Files.writeString(file(), GSON.toJson(o));
        } catch (Exception e) {
            System.err.println("[manutweaks] no pude guardar la config: " + e);
        }
    }
}
