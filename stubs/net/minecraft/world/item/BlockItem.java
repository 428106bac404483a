// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    /**
     * Keeps no block, unlike Minecraft.
     */
    public BlockItem(Block block, Properties properties) { super(properties); }
}
