package org.bb.smuianvil;

import static host.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

/**
 * Each test goes through the mod as the example host loads it, acting as a player would.
 */
class SuperAnvilTest {
    private final Player player = new Player(new Level(false));

    private SuperAnvilMenu anvil(ItemStack left, ItemStack right) {
        SuperAnvilMenu menu = open(this.player);
        menu.getSlot(0).safeInsert(left);
        menu.getSlot(1).safeInsert(right);
        return menu;
    }

    private SuperAnvilMenu bookOnSword(int left, int right) { return anvil(stack(Items.DIAMOND_SWORD, 1, 0, left), stack(Items.ENCHANTED_BOOK, 1, 0, right)); }

    private SuperAnvilMenu repair() { return anvil(stack(Items.DIAMOND_SWORD, 1, 1000, 1), new ItemStack(Items.DIAMOND, 5)); }

    @Test
    void loadingRegistersEveryEntryAndFillsOnlyTheToolsTab() {
        assertSame(Smuianvil.SUPER_ANVIL_BLOCK.get(), ((BlockItem) Smuianvil.SUPER_ANVIL_ITEM.get()).getBlock());
        assertEquals(List.of(Smuianvil.SUPER_ANVIL_ITEM.get(), Smuianvil.KALTER.get(), Smuianvil.RINTOR.get(), Smuianvil.MIGUR.get()),
                TABS.get(CreativeModeTabs.TOOLS_AND_UTILITIES).stream().map(ItemStack::getItem).toList());
        assertTrue(TABS.get(CreativeModeTabs.COMBAT).isEmpty());
    }

    @Test
    void upgradeTooltipIsOneAquaLineWhoseKeyIsTranslated() throws Exception {
        List<Component> lines = new ArrayList<>();
        Smuianvil.RINTOR.get().appendHoverText(new ItemStack(Smuianvil.RINTOR.get()), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        assertEquals(ChatFormatting.AQUA, lines.get(0).getColor());
        assertEquals(1, lines.size());
        String lang = new String(getClass().getResourceAsStream("/assets/smuianvil/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"" + lines.get(0).getString() + "\""));
    }

    @Test
    void usingTheBlockOpensTheMenuOnItsBlockEntityAndTheClientBuildsItFromThePosition() {
        SuperAnvilMenu menu = open(this.player);
        assertSame(this.player.level().getBlockEntity(POS), menu.getUpgradeSlots());
        assertTrue(menu.stillValid(this.player));
        Player client = new Player(new Level(true));
        client.level().setBlock(POS, Smuianvil.SUPER_ANVIL_BLOCK.get().defaultBlockState(), 3);
        assertSame(client.level().getBlockEntity(POS), Smuianvil.SUPER_ANVIL_MENU.get().create(2, client.getInventory(), this.player.menuData).getUpgradeSlots());
        Player elsewhere = new Player(new Level(true));
        assertFalse(new SuperAnvilMenu(3, elsewhere.getInventory(), ContainerLevelAccess.create(elsewhere.level(), POS), POS).getUpgradeSlots() instanceof SuperAnvilBlockEntity);
    }

    @Test
    void repairCombineAndBookGiveTheirResultAndCost() {
        assertEquals(0, repair().getSlot(2).getItem().getDamageValue());
        assertEquals(3, repair().getCost());
        SuperAnvilMenu combine = anvil(stack(Items.DIAMOND_SWORD, 1, 1000, 0), stack(Items.DIAMOND_SWORD, 1, 1200, 0));
        assertEquals(452, combine.getSlot(2).getItem().getDamageValue());
        assertEquals(2, combine.getCost());
        assertEquals(5, sharpness(bookOnSword(3, 2).getSlot(2).getItem()));
        assertEquals(10, bookOnSword(3, 2).getCost());
    }

    @Test
    void takingTheResultPaysLevelsAndConsumesTheCountedInputs() {
        this.player.experienceLevel = 2;
        SuperAnvilMenu menu = repair();
        assertTrue(menu.getSlot(2).safeTake(1, 1, this.player).isEmpty());
        this.player.experienceLevel = 20;
        assertFalse(menu.getSlot(2).safeTake(1, 1, this.player).isEmpty());
        assertEquals(17, this.player.experienceLevel);
        assertTrue(menu.getSlot(0).getItem().isEmpty());
        assertEquals(2, menu.getSlot(1).getItem().getCount());
        this.player.getAbilities().instabuild = true;
        repair().getSlot(2).safeTake(1, 1, this.player);
        assertEquals(17, this.player.experienceLevel);
    }

    @Test
    void upgradeSlotsTakeTheirOwnItemUpToTheCapAndChangeTheRolls() {
        SuperAnvilMenu menu = bookOnSword(3, 2);
        for (Item upgrade : List.of(Smuianvil.KALTER.get(), Smuianvil.RINTOR.get(), Smuianvil.MIGUR.get())) {
            for (int slot = 39; slot < 42; slot++) menu.getSlot(slot).safeInsert(new ItemStack(upgrade, 64));
        }
        assertEquals(List.of(5, 10, 3), List.of(menu.getSlot(39).getItem().getCount(), menu.getSlot(40).getItem().getCount(), menu.getSlot(41).getItem().getCount()));
        assertTrue(menu.getSlot(40).getItem().is(Smuianvil.RINTOR.get()));
        this.player.experienceLevel = 50;
        this.player.random = () -> 0f;
        assertEquals(9, sharpness(menu.getSlot(2).safeTake(1, 1, this.player)));
        Iterator<Float> rolls = List.of(0f, 0.99f).iterator();
        this.player.random = rolls::next;
        assertEquals(3, sharpness(bookOnSword(3, 2).getSlot(2).safeTake(1, 1, this.player)));
    }

    @Test
    void blockEntityKeepsTheUpgradesThroughSaveAndLoad() {
        open(this.player).getSlot(41).safeInsert(new ItemStack(Smuianvil.MIGUR.get(), 2));
        SuperAnvilBlockEntity loaded = new SuperAnvilBlockEntity(POS, Smuianvil.SUPER_ANVIL_BLOCK.get().defaultBlockState());
        loaded.loadWithComponents(((SuperAnvilBlockEntity) this.player.level().getBlockEntity(POS)).saveWithoutMetadata(null), null);
        assertTrue(loaded.getItem(2).is(Smuianvil.MIGUR.get()));
        assertEquals(2, loaded.getItem(2).getCount());
    }

    @Test
    void screenDrawsTheCostOnlyWhileThereIsAResult() {
        SuperAnvilMenu menu = anvil(stack(Items.DIAMOND_SWORD, 1, 0, 1), new ItemStack(Items.DIAMOND, 2));
        SuperAnvilScreen screen = new SuperAnvilScreen(menu, this.player.getInventory(), Component.translatable("container.smuianvil.super_anvil"));
        GuiGraphics empty = new GuiGraphics();
        screen.render(empty, 0, 0, 0);
        assertEquals(List.of("smuianvil:textures/gui/super_anvil.png 176x166", "container.smuianvil.super_anvil"), empty.drawn);
        menu.getSlot(0).getItem().setDamageValue(700);
        menu.createResult();
        GuiGraphics withResult = new GuiGraphics();
        screen.render(withResult, 0, 0, 0);
        assertEquals("container.smuianvil.super_anvil.cost 2", withResult.drawn.get(2));
    }

    @Test
    void noResultForUndamagedRepairUnfittingBookOrDifferentItems() {
        ItemEnchantments.Mutable unfitting = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        unfitting.set(Holder.direct(new Enchantment(Component.translatable("enchantment.other"), 1, Set.of(Items.DIAMOND))), 1);
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        EnchantmentHelper.setEnchantments(book, unfitting.toImmutable());
        for (ItemStack right : List.of(new ItemStack(Items.DIAMOND), book, new ItemStack(Smuianvil.KALTER.get()))) {
            SuperAnvilMenu menu = anvil(stack(Items.DIAMOND_SWORD, 1, right == book ? 9 : 0, 1), right);
            assertTrue(menu.getSlot(2).getItem().isEmpty());
            assertEquals(0, menu.getCost());
        }
    }

    @Test
    void mergedLevelsStopAt100AndTheCostAt39() {
        assertEquals(100, sharpness(bookOnSword(60, 60).getSlot(2).getItem()));
        assertEquals(39, bookOnSword(60, 60).getCost());
    }

    @Test
    void priorWorkOfBothInputsIsAddedAndResetOnTheResult() {
        ItemStack sword = stack(Items.DIAMOND_SWORD, 1, 1000, 1);
        sword.set(DataComponents.REPAIR_COST, 4);
        ItemStack diamonds = new ItemStack(Items.DIAMOND, 5);
        diamonds.set(DataComponents.REPAIR_COST, 3);
        SuperAnvilMenu menu = anvil(sword, diamonds);
        assertEquals(10, menu.getCost());
        assertEquals(0, menu.getSlot(2).getItem().getOrDefault(DataComponents.REPAIR_COST, -1));
    }
}
