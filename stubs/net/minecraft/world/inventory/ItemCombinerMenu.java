// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public abstract class ItemCombinerMenu extends AbstractContainerMenu {
    protected final ContainerLevelAccess access;
    protected final Container inputSlots;
    protected final Container resultSlots = new SimpleContainer(1);

    public ItemCombinerMenu(MenuType<?> menuType, int containerId, Inventory playerInventory, ContainerLevelAccess access) {
        super(menuType, containerId);
        this.access = access;
        ItemCombinerMenuSlotDefinition definition = createInputSlotDefinitions();
        inputSlots = new SimpleContainer(definition.inputs.size()) {
            public void setChanged() { createResult(); }
        };
        for (java.util.function.Predicate<ItemStack> mayPlace : definition.inputs) {
            addSlot(new Slot(inputSlots, slots.size(), 0, 0) {
                public boolean mayPlace(ItemStack stack) { return mayPlace.test(stack); }
            });
        }
        // Unlike Minecraft, this result slot accepts placed items and no player inventory slots
        // follow it, so subclass slots start right after it.
        addSlot(new Slot(resultSlots, 0, 0, 0) {
            public boolean mayPickup(Player player) { return ItemCombinerMenu.this.mayPickup(player, hasItem()); }
            public void onTake(Player player, ItemStack stack) { ItemCombinerMenu.this.onTake(player, stack); }
        });
    }
    protected abstract boolean mayPickup(Player player, boolean hasStack);
    protected abstract void onTake(Player player, ItemStack stack);
    protected abstract boolean isValidBlock(BlockState state);
    public abstract void createResult();
    protected abstract ItemCombinerMenuSlotDefinition createInputSlotDefinitions();
}
