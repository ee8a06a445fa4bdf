// Stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() { super("", null); }
    public void register(ArgumentBuilder<S> command) { then(command); }

    public int execute(String input, S source) {
        ArgumentBuilder<S> node = this;
        Map<String, Integer> arguments = new HashMap<>();
        for (String word : input.split(" ")) {
            ArgumentBuilder<S> next = node.children.get(word);
            for (ArgumentBuilder<S> child : node.children.values()) {
                if (child.type == null) continue;
                // A non-number throws NumberFormatException instead of a Brigadier syntax error,
                // and one message covers both range ends.
                int value = Integer.parseInt(word);
                if (value < child.type.minimum() || value > child.type.maximum()) throw new CommandSyntaxException("Integer must be " + child.type.minimum() + " to " + child.type.maximum() + ", found " + value);
                arguments.put((next = child).name, value);
            }
            if ((node = next) == null) break;
        }
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown command: " + input);
        return node.command.apply(new CommandContext<>(source, arguments));
    }
}
