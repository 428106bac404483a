// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;

public class ItemCombinerMenuSlotDefinition {
    final List<Predicate<ItemStack>> inputs = new ArrayList<>();

    public static Builder create() { return new Builder(); }
    public static class Builder extends ItemCombinerMenuSlotDefinition {
        /**
         * Ignores index and position, unlike Minecraft; call order numbers the slots.
         */
        public Builder withSlot(int slotIndex, int x, int y, Predicate<ItemStack> mayPlace) { inputs.add(mayPlace); return this; }
        public Builder withResultSlot(int slotIndex, int x, int y) { return this; }
        public ItemCombinerMenuSlotDefinition build() { return this; }
    }
}
