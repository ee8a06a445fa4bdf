// Stand-in.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.network.chat.Component;

public class FabricClientCommandSource {
    /**
     * Prints to stdout; Fabric shows it in chat.
     */
    public void sendFeedback(Component message) { System.out.println(message.getString()); }
}
