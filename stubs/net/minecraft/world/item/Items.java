// Stand-in for Minecraft: the vanilla items that the example and the tests use.
package net.minecraft.world.item;

import net.minecraft.core.*;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

public class Items {
    public static final Item DIAMOND = Registry.register(ITEM, "minecraft:diamond", new Item(new Item.Properties()));
    public static final Item DIAMOND_SWORD = Registry.register(ITEM, "minecraft:diamond_sword", new Item(new Item.Properties().durability(1561)) {
        public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return repairCandidate.is(DIAMOND); }
    });
    public static final Item ENCHANTED_BOOK = Registry.register(ITEM, "minecraft:enchanted_book", new Item(new Item.Properties()));
}
