// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;

public abstract class AbstractContainerMenu {
    final List<Slot> slots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {}
    protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
    protected DataSlot addDataSlot(DataSlot dataSlot) { return dataSlot; }
    public Slot getSlot(int index) { return slots.get(index); }
    public void broadcastChanges() {}
    public void removed(Player player) {}
}
