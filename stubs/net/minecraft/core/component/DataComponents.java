// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.network.chat.*;
import net.minecraft.world.item.enchantment.*;

public class DataComponents {
    /**
     * Bare keys; Minecraft's types carry codecs.
     */
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>(), REPAIR_COST = new DataComponentType<>();
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>();
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>();
}
