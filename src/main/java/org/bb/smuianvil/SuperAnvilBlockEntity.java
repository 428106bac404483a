/*
 * Stores three item stacks at the anvil's position and builds a SuperAnvilMenu around itself. The
 * stacks stay with the block between menu openings, and each open menu sees the same ones.
 * Removing or setting a stack marks the entity changed.
 */
package org.bb.smuianvil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the three upgrade slots (Kalter, Rintor, Migur) and creates the anvil menu.
 */
public class SuperAnvilBlockEntity extends BlockEntity implements Container, MenuProvider {
    /**
     * Three slots, all EMPTY at first; an index outside 0 to 2 throws from the list.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(3, ItemStack.EMPTY);

    public SuperAnvilBlockEntity(BlockPos pos, BlockState state) {
        super(Smuianvil.SUPER_ANVIL_BE.get(), pos, state);
    }

    @Override public int getContainerSize() { return this.items.size(); }
    @Override public ItemStack getItem(int slot) { return this.items.get(slot); }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        // Takes up to amount from the slot's stack and leaves the rest there.
        ItemStack stack = ContainerHelper.removeItem(this.items, slot, amount);
        this.setChanged();
        return stack;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        this.items.set(slot, stack);
        this.setChanged();
    }

    @Override
    public Component getDisplayName() { return Component.translatable("container.smuianvil.super_anvil"); }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // Passes this entity as the menu's upgrade container, so every menu opened at this block
        // shares its stacks.
        return new SuperAnvilMenu(containerId, playerInventory, ContainerLevelAccess.create(this.level, this.worldPosition), this);
    }
}
