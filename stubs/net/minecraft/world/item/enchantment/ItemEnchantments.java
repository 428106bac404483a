// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.core.*;

public class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(new Object2IntLinkedOpenHashMap<>());
    final Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments;

    ItemEnchantments(Object2IntLinkedOpenHashMap<Holder<Enchantment>> enchantments) { this.enchantments = enchantments; }
    public int getLevel(Holder<Enchantment> enchantment) { return enchantments.getInt(enchantment); }
    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() { return enchantments.object2IntEntrySet(); }
    public boolean isEmpty() { return enchantments.isEmpty(); }
    public static class Mutable extends ItemEnchantments {
        public Mutable(ItemEnchantments enchantments) { super(new Object2IntLinkedOpenHashMap<>(enchantments.enchantments)); }
        public Set<Holder<Enchantment>> keySet() { return enchantments.keySet(); }
        public void set(Holder<Enchantment> enchantment, int level) {
            // No cap at 255, unlike Minecraft.
            if (level > 0) enchantments.put(enchantment, level);
            else enchantments.removeInt(enchantment);
        }
        public ItemEnchantments toImmutable() { return this; }
    }
}
