package org.bb.smuianvil;

import static host.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The example host's session shows each job; the other tests take the paths it does not.
 */
class SuperAnvilTest {
    private final Player player = new Player(new Level(false));

    @BeforeAll
    static void boot() { load(); }

    private SuperAnvilMenu anvil(ItemStack left, ItemStack right) {
        SuperAnvilMenu menu = open(this.player);
        menu.getSlot(0).safeInsert(left);
        menu.getSlot(1).safeInsert(right);
        return menu;
    }

    @Test
    void exampleSessionShowsEveryJob() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        main(new String[0]);
        System.setOut(console);
        assertEquals(List.of("Tab minecraft:tools_and_utilities: [1 smuianvil:super_anvil, 1 smuianvil:kalter, 1 smuianvil:rintor, 1 smuianvil:migur]",
                "Tab minecraft:combat: []",
                "Tooltip of smuianvil:kalter: item.smuianvil.kalter.desc in AQUA",
                "Tooltip of smuianvil:rintor: item.smuianvil.rintor.desc in AQUA",
                "Tooltip of smuianvil:migur: item.smuianvil.migur.desc in AQUA",
                "Result: 1 minecraft:diamond_sword with sharpness 5, cost 10",
                "Taken with sharpness 6; player levels 20; slots empty, empty, 2 smuianvil:kalter, 2 smuianvil:rintor, 2 smuianvil:migur",
                "Client screen drew [smuianvil:textures/gui/super_anvil.png 176x166, container.smuianvil.super_anvil, container.smuianvil.super_anvil.cost 2]"),
                out.toString().lines().toList());
        String lang = new String(getClass().getResourceAsStream("/assets/smuianvil/lang/en_us.json").readAllBytes());
        for (String key : List.of("kalter.desc", "rintor.desc", "migur.desc")) assertTrue(lang.contains("\"item.smuianvil." + key + "\""));
    }

    @Test
    void repairUsesTheCountedMaterialAndChargesOnlyWhenAffordableAndNotInCreative() {
        this.player.experienceLevel = 2;
        SuperAnvilMenu menu = anvil(stack(Items.DIAMOND_SWORD, 1000, 1), new ItemStack(Items.DIAMOND, 5));
        assertEquals(3, menu.getCost());
        assertTrue(menu.getSlot(2).safeTake(1, 1, this.player).isEmpty());
        this.player.experienceLevel = 20;
        assertEquals(0, menu.getSlot(2).safeTake(1, 1, this.player).getDamageValue());
        assertEquals(List.of(17, 0, 2), List.of(this.player.experienceLevel, menu.getSlot(0).getItem().getCount(), menu.getSlot(1).getItem().getCount()));
        this.player.getAbilities().instabuild = true;
        anvil(stack(Items.DIAMOND_SWORD, 1000, 1), new ItemStack(Items.DIAMOND, 5)).getSlot(2).safeTake(1, 1, this.player);
        assertEquals(17, this.player.experienceLevel);
    }

    @Test
    void combiningTwoSwordsAddsTheirDurabilityAndABonus() {
        SuperAnvilMenu menu = anvil(stack(Items.DIAMOND_SWORD, 1000, 0), stack(Items.DIAMOND_SWORD, 1200, 0));
        assertEquals(452, menu.getSlot(2).getItem().getDamageValue());
        assertEquals(2, menu.getCost());
    }

    @Test
    void upgradeSlotsTakeOnlyTheirOwnItemUpToTheCapAndKeepItThroughSaving() {
        SuperAnvilMenu menu = open(this.player);
        for (int slot = 39; slot < 42; slot++) {
            for (ItemStack upgrade : List.of(new ItemStack(Smuianvil.KALTER, 64), new ItemStack(Smuianvil.RINTOR, 64), new ItemStack(Smuianvil.MIGUR, 64))) menu.getSlot(slot).safeInsert(upgrade);
        }
        SuperAnvilBlockEntity loaded = new SuperAnvilBlockEntity(POS, null);
        loaded.loadWithComponents(((SuperAnvilBlockEntity) menu.getUpgradeSlots()).saveWithoutMetadata(null), null);
        assertEquals("[5 smuianvil:kalter, 10 smuianvil:rintor, 3 smuianvil:migur]", List.of(loaded.getItem(0), loaded.getItem(1), loaded.getItem(2)).toString());
    }

    @Test
    void withFullUpgradesEveryRollRaisesEachLevelByFour() {
        SuperAnvilMenu menu = anvil(stack(Items.DIAMOND_SWORD, 0, 3), stack(Items.ENCHANTED_BOOK, 0, 2));
        List.of(new ItemStack(Smuianvil.KALTER, 5), new ItemStack(Smuianvil.RINTOR, 10), new ItemStack(Smuianvil.MIGUR, 3)).forEach(upgrade -> menu.getSlot(39 + menu.getUpgradeSlots().getItem(0).getCount() / 5 + menu.getUpgradeSlots().getItem(1).getCount() / 10).safeInsert(upgrade));
        this.player.experienceLevel = 50;
        this.player.random = () -> 0f;
        assertEquals(9, sharpness(menu.getSlot(2).safeTake(1, 1, this.player)));
    }

    @Test
    void withoutABlockEntityTheMenuKeepsItsOwnUpgradeSlots() {
        Player elsewhere = new Player(new Level(true));
        assertFalse(new SuperAnvilMenu(1, elsewhere.getInventory(), ContainerLevelAccess.create(elsewhere.level(), POS), POS).getUpgradeSlots() instanceof SuperAnvilBlockEntity);
    }

    @Test
    void noResultForUndamagedRepairOrDifferentItems() {
        for (ItemStack right : List.of(new ItemStack(Items.DIAMOND), new ItemStack(Smuianvil.KALTER))) {
            SuperAnvilMenu menu = anvil(stack(Items.DIAMOND_SWORD, 0, 1), right);
            assertTrue(menu.getSlot(2).getItem().isEmpty());
            assertEquals(0, menu.getCost());
        }
    }

    @Test
    void mergedLevelsStopAt100AndTheCostAt39() {
        SuperAnvilMenu menu = anvil(stack(Items.DIAMOND_SWORD, 0, 60), stack(Items.ENCHANTED_BOOK, 0, 60));
        assertEquals(100, sharpness(menu.getSlot(2).getItem()));
        assertEquals(39, menu.getCost());
    }

    @Test
    void priorWorkOfBothInputsIsAddedAndResetOnTheResult() {
        ItemStack sword = stack(Items.DIAMOND_SWORD, 1000, 1);
        sword.set(DataComponents.REPAIR_COST, 4);
        ItemStack diamonds = new ItemStack(Items.DIAMOND, 5);
        diamonds.set(DataComponents.REPAIR_COST, 3);
        SuperAnvilMenu menu = anvil(sword, diamonds);
        assertEquals(10, menu.getCost());
        assertEquals(0, menu.getSlot(2).getItem().getOrDefault(DataComponents.REPAIR_COST, -1));
    }
}
