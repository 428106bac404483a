/*
 * Item form of the super anvil, adding no behaviour beyond BlockItem's.
 */
package org.bb.smuianvil;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class SuperAnvilItem extends BlockItem {
    public SuperAnvilItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
