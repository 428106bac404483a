// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.item.*;

/**
 * Far fewer methods than Minecraft's interface.
 */
public interface Container {
    int getContainerSize();
    ItemStack getItem(int slot);
    ItemStack removeItem(int slot, int amount);
    void setItem(int slot, ItemStack stack);
    void setChanged();
}
