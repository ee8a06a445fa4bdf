// Stand-in.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ChestMenu;

public class ServerPlayer {
    private final UUID uuid;
    public ChestMenu containerMenu;
    public Component menuTitle;

    public ServerPlayer(UUID uuid) { this.uuid = uuid; }
    public UUID getUUID() { return uuid; }
    /**
     * Fixed id 0, null inventory; vanilla numbers each menu.
     */
    public void openMenu(SimpleMenuProvider provider) { containerMenu = provider.constructor().createMenu(0, null, this); menuTitle = provider.title(); }
}
