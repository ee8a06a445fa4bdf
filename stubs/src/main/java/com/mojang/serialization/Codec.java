// Stand-in.
package com.mojang.serialization;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Encodes and decodes plain objects directly, throwing on bad data, where DFU codecs return a
 * DataResult.
 */
public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public static final Codec<String> STRING = new Codec<>(value -> value, String.class::cast);

    public static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return new Codec<>(map -> convert(map, keys.encoder, values.encoder), data -> convert((Map<Object, Object>) data, keys.decoder, values.decoder));
    }

    private static <K, V, L, W> Map<L, W> convert(Map<K, V> map, Function<K, L> keys, Function<V, W> values) {
        return map.entrySet().stream().collect(Collectors.toMap(entry -> keys.apply(entry.getKey()), entry -> values.apply(entry.getValue())));
    }

    public Codec<List<A>> listOf() { return new Codec<>(list -> list.stream().map(encoder).toList(), data -> ((List<?>) data).stream().map(decoder).toList()); }
    public <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) { return new Codec<>(from.andThen(encoder), decoder.andThen(to)); }
}
