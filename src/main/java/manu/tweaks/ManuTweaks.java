/*
 * Registers /pv on startup after loading the JSON config: with no argument it opens virtual chest
 * 1, and with an argument from 1 to PvData.MAX it opens that chest. abrirPv fetches the shared
 * PvData, gets or creates the player's chest and opens it as a chest menu.
 */
package manu.tweaks;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ChestMenu;

public class ManuTweaks implements ModInitializer {

    public static final String MOD_ID = "manutweaks";

    @Override
    public void onInitialize() {
        Config.load();

        // /pv [1-9] — abre el cofre virtual número N del jugador (por defecto el 1)
        CommandRegistrationCallback.EVENT.register((dispatcher, registry, env) ->
            dispatcher.register(Commands.literal("pv")
                    .executes(ctx -> abrirPv(ctx.getSource(), 1))
                    .then(Commands.argument("numero", IntegerArgumentType.integer(1, PvData.MAX))
                            .executes(ctx -> abrirPv(ctx.getSource(),
                                    IntegerArgumentType.getInteger(ctx, "numero"))))));
    }

    // ---- Comandos ----

    private static int abrirPv(CommandSourceStack src, int numero) throws CommandSyntaxException {
        // Non-player sources such as the console make this throw, which fails the command.
        ServerPlayer jugador = src.getPlayerOrException();
        // Always reading overworld storage gives every dimension the same PvData.
        PvData data = src.getServer().overworld().getDataStorage().computeIfAbsent(PvData.TYPE);
        SimpleContainer cofre = data.get(jugador.getUUID(), numero);
        // Menu edits change the container directly, which PvData does not watch, so marking dirty
        // here lets them be written on the next save.
        data.setDirty();
        // Six rows of nine fit exactly the 54 slots of PvData.SLOTS.
        jugador.openMenu(new SimpleMenuProvider(
                (id, inv, p) -> ChestMenu.sixRows(id, inv, cofre),
                Component.literal("PV " + numero)));
        // The command result is the chest number, so /pv 3 returns 3.
        return numero;
    }
}
