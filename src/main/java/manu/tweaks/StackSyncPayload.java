/*
 * Record carrying one int, maxStack, tied to a fixed "manutweaks:stack_sync" identifier and a
 * codec built from that single field.
 */
package manu.tweaks;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Paquete que lleva el tamaño máximo de pila configurado.
 */
public record StackSyncPayload(int maxStack) implements class_8710 {

    public static final class_8710.class_9154<StackSyncPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("manutweaks", "stack_sync"));

    /**
     * Encodes the value read through maxStack() and decodes by passing it back to the record
     * constructor.
     */
    public static final class_9139<class_2540, StackSyncPayload> CODEC = class_9139.method_56434(
            class_9135.field_48550, StackSyncPayload::maxStack,
            StackSyncPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        // Every instance returns the same shared TYPE constant.
        return TYPE;
    }
}
