// Stand-in for the game.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class Main {
    /**
     * Unlike the game, it reads commands from stdin lines, treats put as adding items to the open
     * chest, prints the open chest to stdout and saves world data when input ends.
     */
    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        var serverCommands = new CommandDispatcher<CommandSourceStack>();
        var clientCommands = new CommandDispatcher<FabricClientCommandSource>();
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(serverCommands, null, null));
        ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(clientCommands, null));
        var server = new MinecraftServer(new ServerLevel(new DimensionDataStorage()));
        var player = new ServerPlayer(UUID.nameUUIDFromBytes(("OfflinePlayer:" + (args.length > 1 ? args[1] : "Player")).getBytes()));
        for (var input = new Scanner(System.in); input.hasNextLine(); ) {
            String command = input.nextLine().replaceFirst("^/", "");
            String[] words = command.split(" ");
            try {
                if (clientCommands.children.containsKey(words[0])) clientCommands.execute(command, new FabricClientCommandSource());
                else {
                    if (words[0].equals("put")) player.containerMenu.container().addItem(new ItemStack(words[1], Integer.parseInt(words[2])));
                    else serverCommands.execute(command, new CommandSourceStack(server, player));
                    System.out.println(player.menuTitle.getString() + " " + player.containerMenu.container());
                }
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
        server.overworld().getDataStorage().saveAndJoin();
    }
}
