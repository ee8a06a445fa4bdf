package manu.tweaks;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.Identifier;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * Datos guardados para /pv: un cofre (SimpleContainer de 54 slots) por jugador y por número.
 * Al ser un SavedData, persiste en el mundo.
 */
public class PvData extends SavedData {

    public static final String ID = "manutweaks_pv";
    public static final int SLOTS = 54;
    public static final int MAX = 9;

    private final Map<String, SimpleContainer> cofres = new HashMap<>();

    private static String clave(UUID jugador, int numero) {
        // The key has the form "<uuid>#3". A UUID string has no '#', so keys never collide.
        return jugador + "#" + numero;
    }

    /** Devuelve (creándolo vacío la primera vez) el cofre #numero del jugador. */
    public SimpleContainer get(UUID jugador, int numero) {
        // The same container is returned on every call, so two open menus on one key show the same
        // items.
        return cofres.computeIfAbsent(clave(jugador, numero), k -> new SimpleContainer(SLOTS));
    }

    // Códec: mapa { "clave" -> lista de ItemStack } (un stack vacío = slot vacío)
    public static final Codec<PvData> CODEC = Codec.unboundedMap(Codec.STRING, ItemStack.OPTIONAL_CODEC.listOf())
            .xmap(PvData::desdeMapa, PvData::aMapa);

    /**
     * Only the overworld storage is used (see abrirPv), so there is one file for all players.
     * No data fixer is given: the vanilla fix rules do not fit this data.
     */
    public static final SavedDataType<PvData> TYPE = new SavedDataType<>(
            Identifier.fromNamespaceAndPath(ManuTweaks.MOD_ID, "pv"),
            PvData::new,
            CODEC,
            null);

    private static PvData desdeMapa(Map<String, List<ItemStack>> mapa) {
        PvData data = new PvData();
        mapa.forEach((k, items) -> {
            SimpleContainer c = new SimpleContainer(SLOTS);
            // Extra saved entries beyond 54 are dropped. Shorter lists leave the remaining slots
            // empty.
            for (int i = 0; i < Math.min(items.size(), SLOTS); i++) c.setItem(i, items.get(i));
            data.cofres.put(k, c);
        });
        return data;
    }

    private static Map<String, List<ItemStack>> aMapa(PvData data) {
        Map<String, List<ItemStack>> mapa = new LinkedHashMap<>();
        data.cofres.forEach((k, c) -> {
            List<ItemStack> items = new ArrayList<>(SLOTS);
            // All 54 slots are written, including empty ones, which OPTIONAL_CODEC accepts. This
            // keeps slot positions on reload.
            for (int i = 0; i < SLOTS; i++) items.add(c.getItem(i));
            mapa.put(k, items);
        });
        return mapa;
    }
}
