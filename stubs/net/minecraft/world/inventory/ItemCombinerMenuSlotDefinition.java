// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;

public class ItemCombinerMenuSlotDefinition {
    final List<SlotDefinition> slots = new ArrayList<>();

    public static Builder create() { return new Builder(); }
    public record SlotDefinition(int slotIndex, Predicate<ItemStack> mayPlace) {}
    public static class Builder extends ItemCombinerMenuSlotDefinition {
        public Builder withSlot(int slotIndex, int x, int y, Predicate<ItemStack> mayPlace) { slots.add(new SlotDefinition(slotIndex, mayPlace)); return this; }
        public Builder withResultSlot(int slotIndex, int x, int y) { return this; }
        public ItemCombinerMenuSlotDefinition build() { return this; }
    }
}
