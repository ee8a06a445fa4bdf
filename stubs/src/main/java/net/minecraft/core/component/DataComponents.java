// Stand-in.
package net.minecraft.core.component;

public class DataComponents {
    /**
     * A plain string here, whereas Minecraft's is a data component type.
     */
    public static final Object MAX_DAMAGE = "max_damage";
}
