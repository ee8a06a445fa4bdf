// Stand-in: one builder for literal and argument nodes.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.*;
import java.util.function.Function;

public class ArgumentBuilder<S> {
    public final Map<String, ArgumentBuilder<S>> children = new HashMap<>();
    final String name;
    final IntegerArgumentType type;
    Function<CommandContext<S>, Integer> command;

    public ArgumentBuilder(String name, IntegerArgumentType type) { this.name = name; this.type = type; }
    /**
     * A same-named child replaces the old one; Brigadier merges them.
     */
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.put(child.name, child); return this; }
    public ArgumentBuilder<S> executes(Function<CommandContext<S>, Integer> command) { this.command = command; return this; }
}
