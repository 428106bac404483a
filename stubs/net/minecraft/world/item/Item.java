// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    final int maxDamage;

    public Item(Properties properties) { maxDamage = properties.maxDamage; }
    public Item asItem() { return this; }
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return false; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {}
    public interface TooltipContext {}
    public static class Properties {
        int maxDamage;

        /**
         * Sets only maximum damage; Minecraft also caps the stack at one.
         */
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}
