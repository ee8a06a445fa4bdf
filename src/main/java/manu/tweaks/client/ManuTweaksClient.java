package manu.tweaks.client;

import manu.tweaks.Config;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.minecraft.network.chat.Component;

/**
 * Lado cliente: /vernombre (alterna la visibilidad del nametag propio).
 */
public class ManuTweaksClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Reads the same manutweaks.json file as the common initializer.
        Config.load();

        // /vernombre — alterna mostrarte tu propio nombre (nametag) en tercera persona.
        // No lo envía al servidor: solo cambia tu visibilidad. Se guarda en la config del cliente.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registry) ->
            dispatcher.register(ClientCommands.literal("vernombre")
                    .executes(ctx -> {
                        // The toggle applies in memory even if the save below fails. In that case
                        // it only logs.
                        Config.verNombrePropio = !Config.verNombrePropio;
                        // Saved immediately so the choice survives a restart.
                        Config.save();
                        ctx.getSource().sendFeedback(Component.literal(
                                "Ver mi nametag en tercera persona: "
                                        + (Config.verNombrePropio ? "SI" : "NO")));
                        // Returning 1 marks the command as successful.
                        return 1;
                    })));
    }
}
