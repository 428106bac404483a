package org.bb.smuianvil;

import static host.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/**
 * The example host's session shows each job; the other tests take the paths it does not.
 */
class SuperAnvilTest {
    private final Player player = new Player(new Level(false));

    private SuperAnvilMenu repair() {
        load();
        SuperAnvilMenu menu = open(this.player);
        menu.getSlot(0).safeInsert(stack(Items.DIAMOND_SWORD, 1000, 1));
        menu.getSlot(1).safeInsert(new ItemStack(Items.DIAMOND, 5));
        return menu;
    }

    @Test
    void exampleSessionShowsEachJob() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        main(null);
        System.setOut(console);
        assertEquals(List.of("Tab minecraft:tools_and_utilities: [1 smuianvil:super_anvil, 1 smuianvil:kalter, 1 smuianvil:rintor, 1 smuianvil:migur]",
                "Tab minecraft:combat: []",
                "Tooltip of smuianvil:kalter: item.smuianvil.kalter.desc in AQUA",
                "Tooltip of smuianvil:rintor: item.smuianvil.rintor.desc in AQUA",
                "Tooltip of smuianvil:migur: item.smuianvil.migur.desc in AQUA",
                "Result: 1 minecraft:diamond_sword with sharpness 5, cost 10",
                "Taken with sharpness 6; levels 20; inputs empty, empty",
                "Client screen drew [smuianvil:textures/gui/super_anvil.png 176x166, container.smuianvil.super_anvil, container.smuianvil.super_anvil.cost 2]"),
                out.toString().lines().toList());
        String lang = new String(getClass().getResourceAsStream("/assets/smuianvil/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"item.smuianvil.kalter.desc\"") && lang.contains("\"item.smuianvil.rintor.desc\"") && lang.contains("\"item.smuianvil.migur.desc\""));
    }

    @Test
    void repairUsesOnlyTheCountedMaterialAndChargesOnlyWhenAffordableAndNotInCreative() {
        this.player.experienceLevel = 2;
        SuperAnvilMenu menu = repair();
        assertTrue(menu.getSlot(2).safeTake(1, 1, this.player).isEmpty());
        this.player.experienceLevel = 20;
        assertEquals(0, menu.getSlot(2).safeTake(1, 1, this.player).getDamageValue());
        assertEquals(List.of(17, 0, 2), List.of(this.player.experienceLevel, menu.getSlot(0).getItem().getCount(), menu.getSlot(1).getItem().getCount()));
        this.player.getAbilities().instabuild = true;
        repair().getSlot(2).safeTake(1, 1, this.player);
        assertEquals(17, this.player.experienceLevel);
    }

    @Test
    void upgradeSlotsTakeOnlyTheirOwnItemUpToTheCapAndKeepItThroughSaving() {
        SuperAnvilMenu menu = repair();
        for (int slot = 39; slot < 42; slot++) {
            for (ItemStack upgrade : List.of(new ItemStack(Smuianvil.KALTER, 64), new ItemStack(Smuianvil.RINTOR, 64), new ItemStack(Smuianvil.MIGUR, 64))) menu.getSlot(slot).safeInsert(upgrade);
        }
        SuperAnvilBlockEntity loaded = new SuperAnvilBlockEntity(POS, null);
        loaded.loadWithComponents(((SuperAnvilBlockEntity) menu.getUpgradeSlots()).saveWithoutMetadata(null), null);
        assertEquals("[5 smuianvil:kalter, 10 smuianvil:rintor, 3 smuianvil:migur]", List.of(loaded.getItem(0), loaded.getItem(1), loaded.getItem(2)).toString());
    }

    @Test
    void withoutABlockEntityTheMenuKeepsItsOwnUpgradeSlots() {
        load();
        assertFalse(new SuperAnvilMenu(1, this.player.getInventory(), ContainerLevelAccess.create(this.player.level(), POS), POS).getUpgradeSlots() instanceof SuperAnvilBlockEntity);
    }
}
