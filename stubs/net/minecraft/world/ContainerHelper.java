// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.*;

public class ContainerHelper {
    /**
     * Skips Minecraft's range and emptiness checks.
     */
    public static ItemStack removeItem(List<ItemStack> items, int slot, int amount) { return items.get(slot).split(amount); }
}
