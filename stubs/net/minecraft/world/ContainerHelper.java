// Stand-in for Minecraft: it saves copies of the stacks.
package net.minecraft.world;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ContainerHelper {
    public static ItemStack removeItem(List<ItemStack> items, int slot, int amount) { return items.get(slot).split(amount); }
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        tag.put("Items", items.stream().map(ItemStack::copy).toList());
        return tag;
    }
    @SuppressWarnings("unchecked")
    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        List<ItemStack> saved = (List<ItemStack>) tag.getOrDefault("Items", List.of());
        for (int i = 0; i < saved.size(); i++) items.set(i, saved.get(i).copy());
    }
}
