// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.world.item.*;

public record Enchantment(int getAnvilCost, Set<Item> supportedItems) {
    public boolean canEnchant(ItemStack stack) { return supportedItems.contains(stack.getItem()); }
}
