// Stand-in.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import net.minecraft.core.component.DataComponents;

public record ItemStack(String getItem, int getCount) {
    public static final ItemStack EMPTY = new ItemStack("air", 0);
    public static final Codec<ItemStack> OPTIONAL_CODEC = Codec.STRING.xmap(
            text -> text.isEmpty() ? EMPTY : new ItemStack(text.split(" ")[0], Integer.parseInt(text.split(" ")[1])), ItemStack::toString);

    public boolean isEmpty() { return getCount <= 0; }
    /**
     * Tools guessed by name; everything else stacks to 64, unlike vanilla.
     */
    public boolean has(Object component) { return component == DataComponents.MAX_DAMAGE && getItem.matches(".*_(sword|pickaxe|axe|shovel|hoe)"); }
    public int getMaxStackSize() { return has(DataComponents.MAX_DAMAGE) ? 1 : 64; }
    public String toString() { return isEmpty() ? "" : getItem + " " + getCount; }
}
