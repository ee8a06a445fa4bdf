// Stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandContext;

public record IntegerArgumentType(int minimum, int maximum) {
    public static IntegerArgumentType integer(int minimum, int maximum) { return new IntegerArgumentType(minimum, maximum); }
    /**
     * Missing name: NullPointerException, not IllegalArgumentException.
     */
    public static int getInteger(CommandContext<?> context, String name) { return context.arguments().get(name); }
}
