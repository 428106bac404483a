// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
    public static final Item DIAMOND = new Item(new Item.Properties()), ENCHANTED_BOOK = new Item(new Item.Properties());
    public static final Item DIAMOND_SWORD = new Item(new Item.Properties().durability(1561)) {
        public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return repairCandidate.is(DIAMOND); }
    };
}
