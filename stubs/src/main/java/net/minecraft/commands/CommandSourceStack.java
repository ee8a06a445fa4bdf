// Stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(MinecraftServer getServer, ServerPlayer player) {
    public ServerPlayer getPlayerOrException() {
        if (player == null) throw new CommandSyntaxException("A player is required");
        return player;
    }
}
