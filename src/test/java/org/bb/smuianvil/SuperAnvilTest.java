package org.bb.smuianvil;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

/**
 * Loads the mod on a mod bus as NeoForge would, then uses the anvil.
 */
class SuperAnvilTest {
    private static final IEventBus MOD_BUS = BusBuilder.builder().build();
    private static final Holder<Enchantment> SHARPNESS = Holder.direct(new Enchantment(2, Set.of(Items.DIAMOND_SWORD)));
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final Player player = new Player(new Level(false));

    @BeforeAll
    static void load() {
        new Smuianvil(MOD_BUS, null);
        MOD_BUS.post(new RegisterEvent());
    }

    private static ItemStack sharp(Item item, int level) {
        ItemStack stack = new ItemStack(item);
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enchantments.set(SHARPNESS, level);
        EnchantmentHelper.setEnchantments(stack, enchantments.toImmutable());
        return stack;
    }

    private int takeSharpness(SuperAnvilMenu menu) { return EnchantmentHelper.getEnchantmentsForCrafting(menu.getSlot(2).safeTake(1, 1, this.player)).getLevel(SHARPNESS); }

    private SuperAnvilMenu anvil(ItemStack left, ItemStack right) {
        this.player.level().setBlock(POS, Smuianvil.SUPER_ANVIL_BLOCK.get().defaultBlockState(), 3);
        this.player.level().getBlockState(POS).useWithoutItem(this.player.level(), this.player, new BlockHitResult(POS));
        SuperAnvilMenu menu = (SuperAnvilMenu) this.player.containerMenu;
        menu.getSlot(0).safeInsert(left);
        menu.getSlot(1).safeInsert(right);
        return menu;
    }

    @Test
    void onlyTheToolsTabGetsTheAnvilAndTheUpgradesWhoseTooltipIsAqua() {
        BuildCreativeModeTabContentsEvent tools = MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES));
        assertEquals(List.of(Smuianvil.SUPER_ANVIL_ITEM.get(), Smuianvil.KALTER.get(), Smuianvil.RINTOR.get(), Smuianvil.MIGUR.get()), tools.getParentEntries().stream().map(ItemStack::getItem).toList());
        assertTrue(MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.COMBAT)).getParentEntries().isEmpty());
        List<Component> lines = new ArrayList<>();
        Smuianvil.MIGUR.get().appendHoverText(null, null, lines, null);
        assertEquals(ChatFormatting.AQUA, lines.get(0).getColor());
    }

    @Test
    void theBlockOpensTheMenuAndTakingTheBookResultPaysItsCost() {
        this.player.experienceLevel = 30;
        this.player.random = () -> 0.99f;
        SuperAnvilMenu menu = anvil(sharp(Items.DIAMOND_SWORD, 3), sharp(Items.ENCHANTED_BOOK, 2));
        assertSame(this.player.level().getBlockEntity(POS), Smuianvil.SUPER_ANVIL_MENU.get().create(2, this.player.getInventory(), this.player.menuData).getUpgradeSlots());
        assertEquals(10, menu.getCost());
        assertEquals(5, takeSharpness(menu));
        assertEquals(20, this.player.experienceLevel);
        assertFalse(menu.getSlot(1).hasItem());
    }

    @Test
    void repairUsesOnlyTheCountedMaterialAndIsRefusedWithoutTheLevels() {
        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        sword.setDamageValue(1000);
        SuperAnvilMenu menu = anvil(sword, new ItemStack(Items.DIAMOND, 5));
        assertTrue(menu.getSlot(2).safeTake(1, 1, this.player).isEmpty());
        this.player.experienceLevel = 3;
        assertEquals(0, menu.getSlot(2).safeTake(1, 1, this.player).getDamageValue());
        assertEquals(List.of(0, 2), List.of(this.player.experienceLevel, menu.getSlot(1).getItem().getCount()));
    }

    @Test
    void fullUpgradeSlotsRaiseEveryLevelByFourAndCreativePaysNothing() {
        SuperAnvilMenu menu = anvil(sharp(Items.DIAMOND_SWORD, 3), sharp(Items.ENCHANTED_BOOK, 2));
        for (int slot = 3; slot < 6; slot++) {
            for (Item upgrade : List.of(Smuianvil.KALTER.get(), Smuianvil.RINTOR.get(), Smuianvil.MIGUR.get())) menu.getSlot(slot).safeInsert(new ItemStack(upgrade, 64));
        }
        this.player.getAbilities().instabuild = true;
        this.player.random = () -> 0f;
        assertEquals(9, takeSharpness(menu));
    }
}
