// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class Slot {
    final Container container;
    final int slot;

    public Slot(Container container, int slot, int x, int y) { this.container = container; this.slot = slot; }
    public boolean mayPlace(ItemStack stack) { return true; }
    public boolean mayPickup(Player player) { return true; }
    public int getMaxStackSize() { return 99; }
    public ItemStack getItem() { return container.getItem(slot); }
    public boolean hasItem() { return !getItem().isEmpty(); }
    public void set(ItemStack stack) { container.setItem(slot, stack); setChanged(); }
    public void setChanged() { container.setChanged(); }
    public void onTake(Player player, ItemStack stack) {}
    public ItemStack safeInsert(ItemStack stack) {
        // Fills only an empty slot; Minecraft also tops up a slot holding the same item.
        if (!hasItem() && mayPlace(stack)) set(stack.split(getMaxStackSize()));
        return stack;
    }
    public ItemStack safeTake(int count, int decrement, Player player) {
        ItemStack taken = mayPickup(player) ? container.removeItem(slot, Math.min(count, decrement)) : ItemStack.EMPTY;
        if (!taken.isEmpty()) onTake(player, taken);
        return taken;
    }
}
