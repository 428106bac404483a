// Stand-in for Minecraft: it saves each stack's item and count.
package net.minecraft.world;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

public class ContainerHelper {
    public static ItemStack removeItem(List<ItemStack> items, int slot, int amount) { return items.get(slot).split(amount); }
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        for (int i = 0; i < items.size(); i++) {
            tag.putString("Item" + i, items.get(i).isEmpty() ? "" : ITEM.getKey(items.get(i).getItem()));
            tag.putInt("Count" + i, items.get(i).getCount());
        }
        return tag;
    }
    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        for (int i = 0; i < items.size(); i++) items.set(i, new ItemStack(ITEM.get(tag.getString("Item" + i)), tag.getInt("Count" + i)));
    }
}
