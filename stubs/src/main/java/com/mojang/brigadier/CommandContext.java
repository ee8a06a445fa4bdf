// Stand-in.
package com.mojang.brigadier;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Integer> arguments) {}
