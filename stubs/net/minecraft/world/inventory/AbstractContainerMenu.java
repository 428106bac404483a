// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;

public abstract class AbstractContainerMenu {
    final List<Slot> slots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {}
    protected void addSlot(Slot slot) { slots.add(slot); }
    /**
     * Ignores the slot; Minecraft syncs it.
     */
    protected void addDataSlot(DataSlot dataSlot) {}
    public Slot getSlot(int index) { return slots.get(index); }
    public void broadcastChanges() {}
    public void removed(Player player) {}
}
