// Stand-in for Minecraft: its anvil cost and the items it can enchant.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;

public record Enchantment(Component description, int anvilCost, Set<Item> supportedItems) {
    public boolean canEnchant(ItemStack stack) { return supportedItems.contains(stack.getItem()); }
    public int getAnvilCost() { return anvilCost; }
}
