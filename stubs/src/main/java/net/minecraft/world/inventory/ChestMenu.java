// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public record ChestMenu(SimpleContainer container) {
    /**
     * Ignores the id and inventory and skips the container size check that Minecraft's ChestMenu
     * makes.
     */
    public static ChestMenu sixRows(int containerId, Object inventory, SimpleContainer container) { return new ChestMenu(container); }
}
