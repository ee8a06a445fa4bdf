// Stand-in.
package net.minecraft.world;

import java.util.Arrays;
import java.util.stream.IntStream;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    private final ItemStack[] items;

    public SimpleContainer(int size) { Arrays.fill(items = new ItemStack[size], ItemStack.EMPTY); }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

    public ItemStack addItem(ItemStack stack) {
        for (boolean merge : new boolean[] {true, false}) {
            for (int slot = 0; slot < items.length && !stack.isEmpty(); slot++) {
                ItemStack old = items[slot];
                // Slots match on item alone here, whereas Minecraft's merge pass also requires
                // equal data components.
                if (merge ? !old.getItem().equals(stack.getItem()) : !old.isEmpty()) continue;
                int moved = Math.max(0, Math.min(stack.getCount(), Math.min(99, stack.getMaxStackSize()) - old.getCount()));
                items[slot] = new ItemStack(stack.getItem(), old.getCount() + moved);
                stack = new ItemStack(stack.getItem(), stack.getCount() - moved);
            }
        }
        return stack;
    }

    public String toString() { return IntStream.range(0, items.length).filter(slot -> !items[slot].isEmpty()).mapToObj(slot -> slot + "=" + items[slot]).toList().toString(); }
}
