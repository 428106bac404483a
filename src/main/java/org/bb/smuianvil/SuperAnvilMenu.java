/*
 * An anvil-style menu built on ItemCombinerMenu, with a left input, a right input and a result
 * slot, plus three capped upgrade slots stored in the anvil's block entity. Whenever an input or
 * upgrade slot changes, createResult rebuilds a repaired or enchant-merged copy of the left item
 * and writes the level price into a synced data slot. Taking the result runs onTake, which charges
 * those levels and rolls a chance to revert raised enchantment levels (lowered by Kalter) and a
 * chance to boost every enchantment (raised by Rintor, enlarged by Migur). It then clears the left
 * input and consumes the right one. The upgrade stacks are only counted here, never consumed.
 */
package org.bb.smuianvil;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.ItemCombinerMenuSlotDefinition;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.state.BlockState;

public class SuperAnvilMenu extends ItemCombinerMenu {
    private final Container upgradeSlots;
    /**
     * Number of right-hand items the last createResult used for material repair; onTake removes
     * exactly this many, and 0 means the combine path, which uses up the whole right stack.
     */
    private int repairItemCountCost;
    /**
     * Synced to the client through addDataSlot; 0 marks "no valid result", which mayPickup
     * refuses.
     */
    private final DataSlot cost = DataSlot.standalone();
    private final BlockPos pos;

    public SuperAnvilMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access, BlockPos pos) {
        super(Smuianvil.SUPER_ANVIL_MENU.get(), containerId, playerInventory, access);
        this.addDataSlot(this.cost);
        this.pos = pos;

        // If no SuperAnvilBlockEntity sits at pos, a three-slot stand-alone container keeps
        // upgrade indices 0 to 2 usable, but its contents belong to no block.
        Container container = new SimpleContainer(3);
        if (playerInventory.player.level().getBlockEntity(pos) instanceof SuperAnvilBlockEntity be) {
            container = be;
        }
        this.upgradeSlots = container;
        // Slot for Kalter
        addSlot(new Slot(this.upgradeSlots, 0, 86, 5) {
            @Override public boolean mayPlace(ItemStack stack) { return stack.is(Smuianvil.KALTER.get()); }
            // Five Kalter bring the revert chance in onTake to about zero (0.5 − 5 × 0.1).
            @Override public int getMaxStackSize() { return 5; }
            // Recomputes the result and cost whenever this slot's contents change, keeping the
            // shown price current.
            @Override public void setChanged() { super.setChanged(); SuperAnvilMenu.this.createResult(); }
        });
        // Slot for Rintor
        addSlot(new Slot(this.upgradeSlots, 1, 120, 5) {
            @Override public boolean mayPlace(ItemStack stack) { return stack.is(Smuianvil.RINTOR.get()); }
            // Ten Rintor reach the 90% boost cap (0.05 + 10 × 0.085 = 0.90).
            @Override public int getMaxStackSize() { return 10; }
            @Override public void setChanged() { super.setChanged(); SuperAnvilMenu.this.createResult(); }
        });
        // Slot for Migur
        addSlot(new Slot(this.upgradeSlots, 2, 154, 5) {
            @Override public boolean mayPlace(ItemStack stack) { return stack.is(Smuianvil.MIGUR.get()); }
            // Three Migur give the largest boost, 1 + 3 = 4 extra levels per enchantment.
            @Override public int getMaxStackSize() { return 3; }
            @Override public void setChanged() { super.setChanged(); SuperAnvilMenu.this.createResult(); }
        });
    }
    public SuperAnvilMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access, SuperAnvilBlockEntity be) {
        this(containerId, playerInventory, access, be.getBlockPos());
    }

    @Override
    protected ItemCombinerMenuSlotDefinition createInputSlotDefinitions() {
        // Slot 0 is the item being worked on and slot 1 the material, book or second copy; both
        // accept any item, and createResult decides what works.
        return ItemCombinerMenuSlotDefinition.create()
                .withSlot(0, 27, 47, stack -> true)
                .withSlot(1, 76, 47, stack -> true)
                .withResultSlot(2, 134, 47)
                .build();
    }

    @Override
    protected boolean isValidBlock(BlockState state) { return state.is(Smuianvil.SUPER_ANVIL_BLOCK.get()); }

    @Override
    public boolean mayPickup(Player player, boolean hasStack) {
        // Needs both a positive cost and enough levels unless in creative; for example, a cost of
        // 12 needs experience level 12 or more.
        return (player.getAbilities().instabuild || player.experienceLevel >= this.cost.get()) && this.cost.get() > 0;
    }

    @Override
    public void removed(Player player) { super.removed(player); }
    public Container getUpgradeSlots() { return this.upgradeSlots; }

    @Override
    protected void onTake(Player player, ItemStack stack) {
        if (!player.getAbilities().instabuild) {
            // Charges the cost computed by createResult; creative players pay nothing.
            player.giveExperienceLevels(-this.cost.get());
        }
        
        // Upgrade counts
        int kalterCount = this.upgradeSlots.getItem(0).getCount();
        int rintorCount = this.upgradeSlots.getItem(1).getCount();
        int migurCount = this.upgradeSlots.getItem(2).getCount();

        // Enchantments of the result computed by createResult
        ItemEnchantments.Mutable mutableEnchants = new ItemEnchantments.Mutable(EnchantmentHelper.getEnchantmentsForCrafting(stack));
        
        // Read before the left slot is cleared below; these are the pre-anvil levels that a revert
        // falls back to.
        ItemEnchantments baseEnchants = EnchantmentHelper.getEnchantmentsForCrafting(this.inputSlots.getItem(0));
        
        boolean changesMade = false;

        // 1. Kalter: each one lowers the chance (50% base, -10% per item) that raised levels fall back to the left item's levels
        float revertChance = 0.5f - (kalterCount * 0.1f);
        // Guards against a negative chance from float rounding at high Kalter counts.
        if (revertChance < 0) revertChance = 0;
        
        if (player.getRandom().nextFloat() < revertChance) {
            for (Holder<Enchantment> ench : mutableEnchants.keySet()) {
                int currentLvl = mutableEnchants.getLevel(ench);
                int oldLvl = baseEnchants.getLevel(ench);
                // Only enchantments that rose and already existed on the left item revert, so ones
                // newly brought by a book or second item stay; for example, Sharpness 3 raised to
                // 6 goes back to 3.
                if (currentLvl > oldLvl && oldLvl > 0) {
                    mutableEnchants.set(ench, oldLvl);
                    changesMade = true;
                }
            }
        }

        // 2. Rintor: boost chance of 5% plus 8.5% per item, capped at 90%
        float boostChance = 0.05f + (rintorCount * 0.085f); 
        if (boostChance > 0.9f) boostChance = 0.9f;

        if (player.getRandom().nextFloat() < boostChance) {
            // Migur: each one adds one more level to the boost
            int boostAmount = 1 + migurCount;
            for (Holder<Enchantment> ench : mutableEnchants.keySet()) {
                int currentLvl = mutableEnchants.getLevel(ench);
                mutableEnchants.set(ench, currentLvl + boostAmount);
                changesMade = true;
            }
        }

        // The stack is rewritten only when a roll changed something, so the levels shown in the
        // result slot stand otherwise.
        if (changesMade) {
            EnchantmentHelper.setEnchantments(stack, mutableEnchants.toImmutable());
        }

        this.inputSlots.setItem(0, ItemStack.EMPTY);
        
        // Consume the repair material counted in createResult; otherwise the whole right stack is used up
        if (this.repairItemCountCost > 0) {
            ItemStack rightItem = this.inputSlots.getItem(1);
            // A repair that used 2 of 5 ingots leaves 3; using the whole stack or more empties the
            // slot.
            if (!rightItem.isEmpty() && rightItem.getCount() > this.repairItemCountCost) {
                rightItem.shrink(this.repairItemCountCost);
                this.inputSlots.setItem(1, rightItem);
            } else {
                this.inputSlots.setItem(1, ItemStack.EMPTY);
            }
        } else {
                this.inputSlots.setItem(1, ItemStack.EMPTY);
        }

        // Zeroing the cost blocks another pickup until the next createResult sets a price.
        this.cost.set(0);
        this.access.execute((level, pos) -> level.levelEvent(1030, pos, 0));
    }

    public void createResult() {
        ItemStack leftItem = this.inputSlots.getItem(0);
        
        // Provisional value; every path below either resets it to 0 or overwrites it with the
        // final price.
        this.cost.set(1);
        int repairCost = 0;
        int baseCost = 0;
        int renameCost = 0; 

        // Nothing to work on without a left item
        if (leftItem.isEmpty()) {
             this.resultSlots.setItem(0, ItemStack.EMPTY);
             this.cost.set(0);
             return;
        }

        // Work is done on a copy so the left input stays unchanged until onTake clears it.
        ItemStack resultItem = leftItem.copy();
        ItemStack rightItem = this.inputSlots.getItem(1);
        
        // Enchantments
        ItemEnchantments.Mutable leftEnchants = new ItemEnchantments.Mutable(EnchantmentHelper.getEnchantmentsForCrafting(leftItem));
        
        // Base Penalty
        baseCost += leftItem.getOrDefault(DataComponents.REPAIR_COST, 0) + (rightItem.isEmpty() ? 0 : rightItem.getOrDefault(DataComponents.REPAIR_COST, 0));
        

        this.repairItemCountCost = 0;
        
        // --- Right Item / Repair Logic ---
        if (!rightItem.isEmpty()) {
            // Counts as a book only if it actually carries enchantments; an enchanted book with
            // none falls through to the same-item test.
            boolean isBook = rightItem.getItem() == Items.ENCHANTED_BOOK && !EnchantmentHelper.getEnchantmentsForCrafting(rightItem).isEmpty();

            if (resultItem.isDamageableItem() && resultItem.getItem().isValidRepairItem(leftItem, rightItem)) {
                int usedItemsForRepair = 0;
                // Each repair item removes at most a quarter of max durability (integer division).
                // For max 250 and damage 200, the steps are 62, 62, 62 and 14, so 4 items are used
                // and 4 levels added, if the right stack holds 4.
                int damageToRepair = Math.min(resultItem.getDamageValue(), resultItem.getMaxDamage() / 4); // Each item repairs up to 1/4 durability
                
                // An undamaged item gives no repair result, even with valid material on the right.
                if (damageToRepair <= 0) {
                    this.resultSlots.setItem(0, ItemStack.EMPTY);
                    this.cost.set(0);
                    return;
                }
                
                while (damageToRepair > 0 && usedItemsForRepair < rightItem.getCount()) {
                    resultItem.setDamageValue(resultItem.getDamageValue() - damageToRepair);
                    repairCost++;
                    damageToRepair = Math.min(resultItem.getDamageValue(), resultItem.getMaxDamage() / 4);
                    usedItemsForRepair++;
                }
                this.repairItemCountCost = usedItemsForRepair;

            } else {
                // Apart from books, only a second copy of the same damageable item may be
                // combined; anything else gives no result.
                if (!isBook && (!resultItem.is(rightItem.getItem()) || !resultItem.isDamageableItem())) {
                    this.resultSlots.setItem(0, ItemStack.EMPTY);
                    this.cost.set(0);
                    return;
                }

                // Combination Logic
                
                if (resultItem.isDamageableItem() && !isBook) {
                    // Formula: left durability + right durability + bonus of 12% max durability
                    int leftDur = leftItem.getMaxDamage() - leftItem.getDamageValue();
                    int rightDur = rightItem.getMaxDamage() - rightItem.getDamageValue();
                    int bonus = resultItem.getMaxDamage() * 12 / 100; // 12%
                    int newDur = leftDur + rightDur + bonus;
                    int newDamage = resultItem.getMaxDamage() - newDur;
                    if (newDamage < 0) newDamage = 0;
                    
                    if (newDamage < resultItem.getDamageValue()) {
                        resultItem.setDamageValue(newDamage);
                        repairCost += 2;
                    }
                }

                // Enchantments Merge
                ItemEnchantments rightEnchants = EnchantmentHelper.getEnchantmentsForCrafting(rightItem);
                boolean hasNewEnchant = false;
                boolean conflictFound = false;
                
                for (Object2IntMap.Entry<Holder<Enchantment>> entry : rightEnchants.entrySet()) {
                    Holder<Enchantment> enchantment = entry.getKey();
                    int rightLvl = entry.getIntValue();
                    int leftLvl = leftEnchants.getLevel(enchantment);
                    
                    // Enchantments that cannot go on the left item are skipped without adding any
                    // cost, unless the left item is itself an enchanted book.
                    if (enchantment.value().canEnchant(leftItem) || leftItem.is(Items.ENCHANTED_BOOK)) {
                        int newEnchLvl;
                        if (leftLvl > 0) {
                            // Equal or unequal levels simply add, so 3 and 3 give 6.
                            newEnchLvl = leftLvl + rightLvl; // Stack
                        } else {
                            // Apply incoming level directly
                            newEnchLvl = rightLvl;
                        }

                        if (newEnchLvl > 100) newEnchLvl = 100; // Hard cap safety

                        // Fails only when the left level is already at the cap of 100; such a hit
                        // counts as a conflict only if no enchantment has improved yet.
                        if (newEnchLvl > leftLvl) {

                            leftEnchants.set(enchantment, newEnchLvl);
                            
                            // Calculate Cost
                            // Example: an anvil cost of 4 at new level 6 adds 24 levels.
                            repairCost += enchantment.value().getAnvilCost() * newEnchLvl;
                            
                            hasNewEnchant = true;
                        } else {
                            if (!hasNewEnchant) conflictFound = true;
                        }
                    }
                }
                
                // With nothing improved and durability unchanged, there is no result; a conflict
                // alone passes this test but still ends empty below if no cost was added.
                if (!hasNewEnchant && !conflictFound && resultItem.getDamageValue() == leftItem.getDamageValue()) {
                     this.resultSlots.setItem(0, ItemStack.EMPTY);
                     this.cost.set(0);
                     return;
                }
            }
        }

        // Apply Final Enchantments
        EnchantmentHelper.setEnchantments(resultItem, leftEnchants.toImmutable());

        // Reset prior work penalty on the result
        resultItem.set(DataComponents.REPAIR_COST, 0);

        // Final Level Cost, capped at 39
        this.cost.set(baseCost + repairCost);
        // Example: a base of 4 plus 60 from enchantments is capped at 39, so no result ever costs
        // more than 39 levels.
        if (this.cost.get() > 39) {
            this.cost.set(39);
        }

        // Result Check
        if (repairCost <= 0 && renameCost <= 0) {
             resultItem = ItemStack.EMPTY;
        }
        
        this.resultSlots.setItem(0, resultItem);
        // Pushes the result slot and the cost data slot to the client right away, so the screen
        // shows the new price.
        this.broadcastChanges();

    }

    /**
     * Read by the screen to display the level price synced through the data slot.
     */
    public int getCost() { return this.cost.get(); }
}
